/*
 * Wraps a remote SOAP service's operations with ksoap2, offering each one as a blocking call and
 * as an AsyncTask wrapper. A blocking method puts the operation name and arguments into a
 * SoapObject and sends it to SOAP_Url with a fixed SOAPAction. It then wraps the "...Result"
 * property of the reply in a typed holder, or returns null, false or "" when anything fails. An
 * async variant calls StartedRequest on the main thread and runs the blocking method in the
 * background. It then calls EndedRequest, and FinishedRequest with the operation name when there
 * is a result. Errors caught in a blocking method are posted to eventHandler on the main thread
 * while the background work is still running, so they are queued ahead of EndedRequest.
 */
package ma.OncfServices.Helpers;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.util.Date;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * The public fields are read each time a request is built, so a change to SOAP_Url or SOAP_TimeOut
 * applies to the next call, including one already queued in an AsyncTask that has not yet reached
 * doInBackground.
 */
public class Service {

	/**
	 * Used as the namespace of every request SoapObject; the SOAPAction strings passed to call()
	 * are written out in full, so changing this field does not change them.
	 */
	public String SOAP_Namespace = "http://tempuri.org/";
	/**
	 * The system property "service.url" is read once when the object is built, with a fallback if
	 * it is unset; the two-argument constructor then replaces the value.
	 */
	public String SOAP_Url = System.getProperty("service.url", "http://203.0.113.10/Service.svc/basic");
	public WS_Enums.SoapProtocolVersion SOAP_Version;
	/**
	 * Milliseconds, so 200000 is 200 seconds; only getTripsForSingleRide and GetVersionByDevice
	 * pass it to their transport, and the other operations use HttpTransportSE's own default.
	 */
	public int SOAP_TimeOut = 200000;
	/**
	 * Required by the async methods, which call it from every AsyncTask step; for blocking calls
	 * it is optional, and when it is null, failures are only printed to the stack trace.
	 */
	public IEvents eventHandler;

	public Service() {}
	
	public Service(IEvents eventHandler) {
		this.eventHandler = eventHandler;
	}
	
	public Service(IEvents eventHandler, String Url) {
		this.eventHandler = eventHandler;
		this.SOAP_Url = Url;
	}

	// Hands an error to eventHandler on the main thread, where the ...Async methods report the
	// rest; a call made on the main thread gets it at once.
	private void FinishedRequestWithException(final Exception e) {
		// Comparing loopers tells whether the caller is already on the main thread, so the
		// callback runs in the same thread that the AsyncTask callbacks use.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			eventHandler.FinishedRequestWithException(e);
		} else {
			// From a background thread, the callback is queued on the main thread; the blocking
			// method then goes on to return its null, false or "" without waiting for the
			// callback.
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					eventHandler.FinishedRequestWithException(e);
				}
			});
		}
	}
	
	public void getAllStationsAsync() throws Exception {
		// The check happens before any task is created, so a missing handler fails at once in the
		// caller instead of inside onPreExecute.
		if (eventHandler == null){
			throw new Exception("Async Methods Requires IEvents");
		}
		getAllStationsAsync(null);
	}
	
	public void getAllStationsAsync(final List<HeaderProperty> headers) throws Exception{
		// AsyncTask.execute() must be invoked from the main thread, so that onPreExecute and
		// onPostExecute run there.
		new AsyncTask<Void, Void, VectorStation>(){

				@Override
				protected void onPreExecute() {
					eventHandler.StartedRequest();
				}
				
				@Override
				protected VectorStation doInBackground(Void... params) {
					return getAllStations(headers);
				}
				
				@Override
				protected void onPostExecute(VectorStation result) {
					eventHandler.EndedRequest();
					// A null result means the call failed or the reply lacked
					// getAllStationsResult; either way, listeners get EndedRequest but no
					// FinishedRequest.
					if(result != null) {
						eventHandler.FinishedRequest("getAllStations", result);
					}
				}
				
		}.execute();
	}

	public VectorStation getAllStations() {
		return getAllStations(null);
	}

	public VectorStation getAllStations(List<HeaderProperty> headers)
	{
		SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		// implicitTypes leaves out xsi:type attributes, and dotNet makes ksoap2 write the request
		// in the form .NET services expect; every operation here sets both.
		soapEnvelope.implicitTypes = true;
		soapEnvelope.dotNet = true;
		SoapObject soapReq;

		soapReq = new SoapObject(SOAP_Namespace, "getAllStations");
		
		soapEnvelope.setOutputSoapObject(soapReq);
		HttpTransportSE httpTransport = new HttpTransportSE(SOAP_Url);

		try{
			// With headers present, the three-argument call sends them as extra HTTP headers;
			// otherwise the plain two-argument call is used.
			if(headers != null){
				httpTransport.call("http://tempuri.org/IReferentiel/getAllStations", soapEnvelope, headers);
			}else{
				httpTransport.call("http://tempuri.org/IReferentiel/getAllStations", soapEnvelope);
			}
			
			// If bodyIn is not a SoapObject, this cast throws and the catch below reports the
			// error, so no separate fault check is needed here.
			SoapObject result = (SoapObject)soapEnvelope.bodyIn;
			// When the result property is missing, control falls through to return null without
			// reporting anything to eventHandler.
			if (result.hasProperty("getAllStationsResult")) {
				
				SoapObject innerResult = (SoapObject) result.getProperty("getAllStationsResult");
				
 				return new VectorStation(innerResult);
			}
			

		} catch (Exception e) {
			if(eventHandler != null) {
				FinishedRequestWithException(e);
			}
			e.printStackTrace();
		}
		// Null covers both a failed call and a reply without a result, so callers cannot tell
		// these cases apart from the return value.
		return null;
	}
	public void getFareTypesAsync(final WS_Enums.TripTypes tripType, final boolean tripTypeSpecified) throws Exception {
		if (eventHandler == null){
			throw new Exception("Async Methods Requires IEvents");
		}
		getFareTypesAsync(tripType, tripTypeSpecified, null);
	}
	
	public void getFareTypesAsync(final WS_Enums.TripTypes tripType, final boolean tripTypeSpecified, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, VectorFareType>(){

				@Override
				protected void onPreExecute() {
					eventHandler.StartedRequest();
				}
				
				@Override
				protected VectorFareType doInBackground(Void... params) {
					return getFareTypes(tripType, tripTypeSpecified, headers);
				}
				
				@Override
				protected void onPostExecute(VectorFareType result) {
					eventHandler.EndedRequest();
					// As with the other list results, a null here suppresses FinishedRequest but
					// EndedRequest has already been sent.
					if(result != null) {
						eventHandler.FinishedRequest("getFareTypes", result);
					}
				}
				
		}.execute();
	}

	public VectorFareType getFareTypes(final WS_Enums.TripTypes tripType, final boolean tripTypeSpecified) {
		return getFareTypes(tripType, tripTypeSpecified, null);
	}

	public VectorFareType getFareTypes(final WS_Enums.TripTypes tripType, final boolean tripTypeSpecified, final List<HeaderProperty> headers)
	{
		SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		soapEnvelope.implicitTypes = true;
		soapEnvelope.dotNet = true;
		
		SoapObject soapReq = new SoapObject(SOAP_Namespace, "getFareTypes");
		
		// A null tripType makes toString() throw here, before the try block, so the error reaches
		// the caller (or the background thread) instead of eventHandler.
		soapReq.addProperty("tripType" , tripType.toString());
		// Each value goes with a boolean "Specified" flag as its own element; both are sent as
		// given, whatever their values.
		soapReq.addProperty("tripTypeSpecified" , tripTypeSpecified );

		soapEnvelope.setOutputSoapObject(soapReq);
		HttpTransportSE httpTransport = new HttpTransportSE(SOAP_Url);

		try{
			if(headers != null){
				httpTransport.call("http://tempuri.org/IReferentiel/getFareTypes", soapEnvelope, headers);
			}else{
				httpTransport.call("http://tempuri.org/IReferentiel/getFareTypes", soapEnvelope);
			}

			SoapObject result = (SoapObject)soapEnvelope.bodyIn;
			// Same unwrapping as getAllStations: only the named result property is used, and any
			// other reply content is ignored.
			if (result.hasProperty("getFareTypesResult")) {
				SoapObject innerResult = (SoapObject) result.getProperty("getFareTypesResult");
				return new VectorFareType(innerResult);
			}
			
		} catch (Exception e) {
			if(eventHandler != null) {
				FinishedRequestWithException(e);
			}
			e.printStackTrace();
		}
		return null;
	}
	public void getConfortsAsync() throws Exception {
		if (eventHandler == null){
			throw new Exception("Async Methods Requires IEvents");
		}
		getConfortsAsync(null);
	}
	
	public void getConfortsAsync(final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, VectorClass>(){

				@Override
				protected void onPreExecute() {
					eventHandler.StartedRequest();
				}
				
				@Override
				protected VectorClass doInBackground(Void... params) {
					return getConforts(headers);
				}
				
				@Override
				protected void onPostExecute(VectorClass result) {
					eventHandler.EndedRequest();
					if(result != null) {
						// The operation name passed to FinishedRequest is what lets a shared
						// listener tell which cast to apply to the result object.
						eventHandler.FinishedRequest("getConforts", result);
					}
				}
				
		}.execute();
	}

	public VectorClass getConforts() {
		return getConforts(null);
	}

	public VectorClass getConforts(List<HeaderProperty> headers)
	{
		SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		soapEnvelope.implicitTypes = true;
		soapEnvelope.dotNet = true;
		SoapObject soapReq;

		soapReq = new SoapObject(SOAP_Namespace, "getConforts");
		
		soapEnvelope.setOutputSoapObject(soapReq);
		HttpTransportSE httpTransport = new HttpTransportSE(SOAP_Url);

		try{
			if(headers != null){
				httpTransport.call("http://tempuri.org/IReferentiel/getConforts", soapEnvelope, headers);
			}else{
				httpTransport.call("http://tempuri.org/IReferentiel/getConforts", soapEnvelope);
			}
			
			SoapObject result = (SoapObject)soapEnvelope.bodyIn;
			// A missing getConfortsResult gives null without a call to eventHandler, just like a
			// reply with no stations.
			if (result.hasProperty("getConfortsResult")) {
				
				SoapObject innerResult = (SoapObject) result.getProperty("getConfortsResult");
				
 				return new VectorClass(innerResult);
			}
			

		} catch (Exception e) {
			if(eventHandler != null) {
				FinishedRequestWithException(e);
			}
			e.printStackTrace();
		}
		return null;
	}
	public void getVillesAsync() throws Exception {
		if (eventHandler == null){
			throw new Exception("Async Methods Requires IEvents");
		}
		getVillesAsync(null);
	}
	
	public void getVillesAsync(final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, VectorVille>(){

				@Override
				protected void onPreExecute() {
					eventHandler.StartedRequest();
				}
				
				@Override
				protected VectorVille doInBackground(Void... params) {
					return getVilles(headers);
				}
				
				@Override
				protected void onPostExecute(VectorVille result) {
					eventHandler.EndedRequest();
					// The result is forwarded as a VectorVille; nothing else in the reply is
					// passed on.
					if(result != null) {
						eventHandler.FinishedRequest("getVilles", result);
					}
				}
				
		}.execute();
	}

	public VectorVille getVilles() {
		return getVilles(null);
	}

	public VectorVille getVilles(List<HeaderProperty> headers)
	{
		SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		soapEnvelope.implicitTypes = true;
		soapEnvelope.dotNet = true;
		SoapObject soapReq;

		soapReq = new SoapObject(SOAP_Namespace, "getVilles");
		
		soapEnvelope.setOutputSoapObject(soapReq);
		HttpTransportSE httpTransport = new HttpTransportSE(SOAP_Url);

		try{
			if(headers != null){
				httpTransport.call("http://tempuri.org/IReferentiel/getVilles", soapEnvelope, headers);
			}else{
				httpTransport.call("http://tempuri.org/IReferentiel/getVilles", soapEnvelope);
			}
			
			SoapObject result = (SoapObject)soapEnvelope.bodyIn;
			// Like the other list operations, it returns null when the reply has no
			// getVillesResult, without reporting anything.
			if (result.hasProperty("getVillesResult")) {
				
				SoapObject innerResult = (SoapObject) result.getProperty("getVillesResult");
				
 				return new VectorVille(innerResult);
			}
			

		} catch (Exception e) {
			if(eventHandler != null) {
				FinishedRequestWithException(e);
			}
			e.printStackTrace();
		}
		return null;
	}
	public void AddeClientAsync(final String name, final String email, final String telephone, final java.util.Date	datenaissance, final boolean datenaissanceSpecified, final int	codeville, final boolean codevilleSpecified) throws Exception {
		if (eventHandler == null){
			throw new Exception("Async Methods Requires IEvents");
		}
		AddeClientAsync(name, email, telephone, datenaissance, datenaissanceSpecified, codeville, codevilleSpecified, null);
	}
	
	public void AddeClientAsync(final String name, final String email, final String telephone, final java.util.Date	datenaissance, final boolean datenaissanceSpecified, final int	codeville, final boolean codevilleSpecified, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, Boolean>(){

				@Override
				protected void onPreExecute() {
					eventHandler.StartedRequest();
				}
				
				@Override
				protected Boolean doInBackground(Void... params) {
					return AddeClient(name, email, telephone, datenaissance, datenaissanceSpecified, codeville, codevilleSpecified, headers);
				}
				
				@Override
				protected void onPostExecute(Boolean result) {
					eventHandler.EndedRequest();
					// The Boolean comes from a primitive boolean, so it is never null; false means
					// the call failed, and then no FinishedRequest is sent.
					if(result) {
						eventHandler.FinishedRequest("AddeClient", result);
					}
				}
				
		}.execute();
	}

	public boolean AddeClient(final String name, final String email, final String telephone, final java.util.Date	datenaissance, final boolean datenaissanceSpecified, final int	codeville, final boolean codevilleSpecified) {
		return AddeClient(name, email, telephone, datenaissance, datenaissanceSpecified, codeville, codevilleSpecified, null);
	}

	// True when the service took the client; false after a fault or a failed call.
	public boolean AddeClient(final String name, final String email, final String telephone, final java.util.Date	datenaissance, final boolean datenaissanceSpecified, final int	codeville, final boolean codevilleSpecified, final List<HeaderProperty> headers)
	{
		SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		soapEnvelope.implicitTypes = true;
		soapEnvelope.dotNet = true;
        // The Date marshaller must be registered on this envelope before the call, or the
        // datenaissance property could not be written as a date.
        MarshalDate marshalDate = new MarshalDate();
        marshalDate.register(soapEnvelope);

		SoapObject soapReq = new SoapObject(SOAP_Namespace, "AddeClient");
		
		soapReq.addProperty("name" , name);
		soapReq.addProperty("email" , email);
		soapReq.addProperty("telephone" , telephone);

		// A PropertyInfo typed as Date is used, so the registered marshaller is chosen for this
		// value instead of the plain addProperty path.
		PropertyInfo propertyInfo=new PropertyInfo();
		propertyInfo.setName("datenaissance");        
		propertyInfo.setType(java.util.Date.class);
		propertyInfo.setValue(datenaissance);
		soapReq.addProperty(propertyInfo);
		
		// The date, the city code and their Specified flags are added in this order, and the
		// request elements follow the order of the addProperty calls.
		soapReq.addProperty("datenaissanceSpecified" , datenaissanceSpecified );
		soapReq.addProperty("codeville" , codeville );
		soapReq.addProperty("codevilleSpecified" , codevilleSpecified );

		soapEnvelope.setOutputSoapObject(soapReq);
		HttpTransportSE httpTransport = new HttpTransportSE(SOAP_Url);

		try{
			if(headers != null){
				httpTransport.call("http://tempuri.org/IReferentiel/AddeClient", soapEnvelope, headers);
			}else{
				httpTransport.call("http://tempuri.org/IReferentiel/AddeClient", soapEnvelope);
			}
			// A fault reply is thrown into the catch below, so it is reported through eventHandler
			// and turns into a false return.
			if (soapEnvelope.bodyIn instanceof SoapFault) {
				throw (SoapFault) soapEnvelope.bodyIn;
			}
			// Success is judged only by the absence of a fault; the body of the reply is not read.
			return true;

		} catch (Exception e) {
			if(eventHandler != null) {
				FinishedRequestWithException(e);
			}
			e.printStackTrace();	
		}
		return false;
	}
	public void getTripsForSingleRideAsync(final String codeReseauDepart, final String codeGareDepart, final String codeReseauArrivee, final String codeGareArrivee, final int	idClass, final boolean idClassSpecified, final java.util.Date	dateVoyageAller, final boolean dateVoyageAllerSpecified, final int	fareID, final boolean fareIDSpecified, final int	voyageursAdultes, final boolean voyageursAdultesSpecified, final int	voyageursEnfants, final boolean voyageursEnfantsSpecified, final boolean	isCalculPrice, final boolean isCalculPriceSpecified) throws Exception {
		if (eventHandler == null){
			throw new Exception("Async Methods Requires IEvents");
		}
		getTripsForSingleRideAsync(codeReseauDepart, codeGareDepart, codeReseauArrivee, codeGareArrivee, idClass, idClassSpecified, dateVoyageAller, dateVoyageAllerSpecified, fareID, fareIDSpecified, voyageursAdultes, voyageursAdultesSpecified, voyageursEnfants, voyageursEnfantsSpecified, isCalculPrice, isCalculPriceSpecified, null);
	}
	
	public void getTripsForSingleRideAsync(final String codeReseauDepart, final String codeGareDepart, final String codeReseauArrivee, final String codeGareArrivee, final int	idClass, final boolean idClassSpecified, final java.util.Date	dateVoyageAller, final boolean dateVoyageAllerSpecified, final int	fareID, final boolean fareIDSpecified, final int	voyageursAdultes, final boolean voyageursAdultesSpecified, final int	voyageursEnfants, final boolean voyageursEnfantsSpecified, final boolean	isCalculPrice, final boolean isCalculPriceSpecified, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, ListTrajets>(){

				@Override
				protected void onPreExecute() {
					eventHandler.StartedRequest();
				}
				
				@Override
				protected ListTrajets doInBackground(Void... params) {
					return getTripsForSingleRide(codeReseauDepart, codeGareDepart, codeReseauArrivee, codeGareArrivee, idClass, idClassSpecified, dateVoyageAller, dateVoyageAllerSpecified, fareID, fareIDSpecified, voyageursAdultes, voyageursAdultesSpecified, voyageursEnfants, voyageursEnfantsSpecified, isCalculPrice, isCalculPriceSpecified, headers);
				}
				
				@Override
				protected void onPostExecute(ListTrajets result) {
					eventHandler.EndedRequest();
					// Same null rule: no FinishedRequest when the call failed or
					// getTripsForSingleRideResult was missing.
					if(result != null) {
						eventHandler.FinishedRequest("getTripsForSingleRide", result);
					}
				}
				
		}.execute();
	}

	public ListTrajets getTripsForSingleRide(final String codeReseauDepart, final String codeGareDepart, final String codeReseauArrivee, final String codeGareArrivee, final int	idClass, final boolean idClassSpecified, final java.util.Date	dateVoyageAller, final boolean dateVoyageAllerSpecified, final int	fareID, final boolean fareIDSpecified, final int	voyageursAdultes, final boolean voyageursAdultesSpecified, final int	voyageursEnfants, final boolean voyageursEnfantsSpecified, final boolean	isCalculPrice, final boolean isCalculPriceSpecified) {
		return getTripsForSingleRide(codeReseauDepart, codeGareDepart, codeReseauArrivee, codeGareArrivee, idClass, idClassSpecified, dateVoyageAller, dateVoyageAllerSpecified, fareID, fareIDSpecified, voyageursAdultes, voyageursAdultesSpecified, voyageursEnfants, voyageursEnfantsSpecified, isCalculPrice, isCalculPriceSpecified, null);
	}

	public ListTrajets getTripsForSingleRide(final String codeReseauDepart, final String codeGareDepart, final String codeReseauArrivee, final String codeGareArrivee, final int	idClass, final boolean idClassSpecified, final java.util.Date	dateVoyageAller, final boolean dateVoyageAllerSpecified, final int	fareID, final boolean fareIDSpecified, final int	voyageursAdultes, final boolean voyageursAdultesSpecified, final int	voyageursEnfants, final boolean voyageursEnfantsSpecified, final boolean	isCalculPrice, final boolean isCalculPriceSpecified, final List<HeaderProperty> headers)
	{
		SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		soapEnvelope.implicitTypes = true;
		soapEnvelope.dotNet = true;
		// Registration is needed for dateVoyageAller, the one Date among the arguments.
		MarshalDate marshalDate = new MarshalDate();
        marshalDate.register(soapEnvelope);

		SoapObject soapReq = new SoapObject(SOAP_Namespace,"getTripsForSingleRide");
		
		soapReq.addProperty("codeReseauDepart" , codeReseauDepart);
		soapReq.addProperty("codeGareDepart" , codeGareDepart);
		soapReq.addProperty("codeReseauArrivee" , codeReseauArrivee);
		soapReq.addProperty("codeGareArrivee" , codeGareArrivee);
		soapReq.addProperty("idClass" , idClass );
		soapReq.addProperty("idClassSpecified" , idClassSpecified );

		
		// As in AddeClient, the explicit Date type makes the registered marshaller write the
		// travel date.
		PropertyInfo propertyInfo= new PropertyInfo();
		propertyInfo.setName("dateVoyageAller");        
		propertyInfo.setType(java.util.Date.class);
		propertyInfo.setValue(dateVoyageAller);
		soapReq.addProperty(propertyInfo);
	 		
		soapReq.addProperty("dateVoyageAllerSpecified" , dateVoyageAllerSpecified );
		soapReq.addProperty("fareID" , fareID );
		soapReq.addProperty("fareIDSpecified" , fareIDSpecified );
		soapReq.addProperty("voyageursAdultes" , voyageursAdultes );
		soapReq.addProperty("voyageursAdultesSpecified" , voyageursAdultesSpecified );
		soapReq.addProperty("voyageursEnfants" , voyageursEnfants );
		soapReq.addProperty("voyageursEnfantsSpecified" , voyageursEnfantsSpecified );
		// These two element names begin with a capital I, unlike the parameter names; the request
		// carries the exact strings given here.
		soapReq.addProperty("IsCalculPrice" , isCalculPrice );
		soapReq.addProperty("IsCalculPriceSpecified" , isCalculPriceSpecified );

		soapEnvelope.setOutputSoapObject(soapReq);
		// This operation passes SOAP_TimeOut, so a slow reply can take up to 200 seconds before
		// the transport gives up.
		HttpTransportSE httpTransport = new HttpTransportSE(SOAP_Url,SOAP_TimeOut );

		try{
			if(headers != null){
				httpTransport.call("http://tempuri.org/IReferentiel/getTripsForSingleRide", soapEnvelope, headers);
			}else{
				httpTransport.call("http://tempuri.org/IReferentiel/getTripsForSingleRide", soapEnvelope);
			}

			SoapObject result = (SoapObject)soapEnvelope.bodyIn;
			if (result.hasProperty("getTripsForSingleRideResult")) {
				SoapObject innerResult = (SoapObject) result.getProperty("getTripsForSingleRideResult");
				return new ListTrajets(innerResult);
			}
			
		} catch (Exception e) {
			if(eventHandler != null) {
				FinishedRequestWithException(e);
			}
			e.printStackTrace();
		}
		return null;
	}
	public void GetVersionByDeviceAsync(final int deviceID, final boolean deviceIDSpecified) throws Exception {
		if (eventHandler == null){
			throw new Exception("Async Methods Requires IEvents");
		}
		GetVersionByDeviceAsync(deviceID, deviceIDSpecified, null);
	}
	
	public void GetVersionByDeviceAsync(final int deviceID, final boolean deviceIDSpecified, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, String>(){

				@Override
				protected void onPreExecute() {
					eventHandler.StartedRequest();
				}
				
				@Override
				protected String doInBackground(Void... params) {
					return GetVersionByDevice(deviceID, deviceIDSpecified, headers);
				}
				
				@Override
				protected void onPostExecute(String result) {
					eventHandler.EndedRequest();
					// An empty string is how GetVersionByDevice signals failure, so only a
					// non-empty version reaches FinishedRequest.
					if(result != null && !result.isEmpty()) {
						eventHandler.FinishedRequest("GetVersionByDevice", result);
					}
				}
				
		}.execute();
	}

	public String GetVersionByDevice(final int deviceID, final boolean deviceIDSpecified) {
		return GetVersionByDevice(deviceID, deviceIDSpecified, null);
	}

	public String GetVersionByDevice(final int deviceID, final boolean deviceIDSpecified, final List<HeaderProperty> headers)
	{
		SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		soapEnvelope.implicitTypes = true;
		soapEnvelope.dotNet = true;
		
		SoapObject soapReq = new SoapObject(SOAP_Namespace, "GetVersionByDevice");
		
		soapReq.addProperty("deviceID" , deviceID );
		soapReq.addProperty("deviceIDSpecified" , deviceIDSpecified );

		soapEnvelope.setOutputSoapObject(soapReq);
		HttpTransportSE httpTransport = new HttpTransportSE(SOAP_Url,SOAP_TimeOut );

		try{
			if(headers != null){
				httpTransport.call("http://tempuri.org/IReferentiel/GetVersionByDevice", soapEnvelope, headers);
			}else{
				httpTransport.call("http://tempuri.org/IReferentiel/GetVersionByDevice", soapEnvelope);
			}

			Object retObj = soapEnvelope.bodyIn;
			// Unlike the list operations, a fault is checked for explicitly and turned into an
			// Exception that carries only the fault string.
			if (retObj instanceof SoapFault){
				SoapFault fault = (SoapFault)retObj;
				Exception ex = new Exception(fault.faultstring);
				if(eventHandler != null) {
					// After reporting, control leaves the if-else and the method returns "", not
					// null.
					FinishedRequestWithException(ex);
				}
				
			}else{

				SoapObject result = (SoapObject)retObj;
				// Only the first child of the body is read; for example, a body whose first child
				// is a SoapPrimitive holding a version returns its text.
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
					// An exact class match is used here, so a subclass of SoapPrimitive would skip
					// this branch and fall through to the String check.
					if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						return j.toString();
					}else if (obj != null && obj instanceof String){
						return (String) obj;
					}
				}

			}
		} catch (Exception e) {
			if(eventHandler != null) {
				FinishedRequestWithException(e);
			}
			e.printStackTrace();
		}
		// "" is returned for a fault, an exception, an empty body or a first child of any other
		// type.
		return "";
    }

	

	
}
