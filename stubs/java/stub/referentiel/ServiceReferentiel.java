/*
 * Stand-in for the rail company's SOAP reference service (IReferentiel), for running and testing
 * the app here, since the real service cannot be reached. A small HTTP server (JDK only) answers
 * SOAP 1.1 POSTs on /Service.svc/basic; every answer is computed from the request and from the
 * data in referentiel.txt (same package, read from the class path, see its header for the format).
 *
 * Operations: getAllStations, getVilles, getConforts, getFareTypes, AddeClient,
 * GetVersionByDevice, getTripsForSingleRide. Client errors (unknown operation, station, comfort,
 * fare type, city or device, bad value) are answered with HTTP 500 and a SOAP Fault s:Client.
 *
 * Run: java -cp <classes> stub.referentiel.ServiceReferentiel [--port N] [--version V]
 * (defaults: system properties referentiel.port, else 8089, and referentiel.version, else the
 * data's). System property referentiel.data = path of another data file.
 */
package stub.referentiel;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.math.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.time.*;
import java.time.format.*;
import java.util.*;
import java.util.concurrent.*;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.helpers.DefaultHandler;

public final class ServiceReferentiel {

	static final String NS = "http://tempuri.org/";
	static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
	static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
	static final String CHEMIN = "/Service.svc/basic";
	static final String RESSOURCE = "/stub/referentiel/referentiel.txt";
	static final String FICHIER = "stubs/java/stub/referentiel/referentiel.txt";

	record Ville(int code, String nom) {}
	record Gare(String code, String reseau, int ville, String libelle, int km) {}
	record Confort(int id, String libelle, BigDecimal tarifKm) {}
	record Tarif(int id, String typeTrajet, String libelle, int reduction, String justificatif) {}
	record Arret(String gare, int heure) {}
	record Train(int numero, String gamme, String observation, List<Arret> arrets) {}

	/** A client error, answered as a SOAP Fault s:Client. */
	static final class Faute extends RuntimeException {
		private static final long serialVersionUID = 1L;
		Faute(String message) { super(message); }
	}

	private final List<Ville> villes = new ArrayList<>();
	private final Map<String, Gare> gares = new LinkedHashMap<>();
	private final Map<Integer, Confort> conforts = new LinkedHashMap<>();
	private final Map<Integer, Tarif> tarifs = new LinkedHashMap<>();
	private final Map<Integer, String> versions = new HashMap<>();
	private final List<Train> trains = new ArrayList<>();
	private final List<String> clients = new CopyOnWriteArrayList<>();
	private final String versionForcee;
	private HttpServer serveur;
	private ExecutorService executeur;

	private ServiceReferentiel(List<String> donnees, String version) {
		charger(donnees);
		versionForcee = version;
	}

	/** Starts the server on 127.0.0.1:port (0 = ephemeral); version null = the data's. */
	public static ServiceReferentiel start(int port, String version) {
		try {
			ServiceReferentiel s = new ServiceReferentiel(lireDonnees(), version);
			s.serveur = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
			s.executeur = Executors.newFixedThreadPool(4, r -> {
				Thread t = new Thread(r, "referentiel-http");
				t.setDaemon(true);
				return t;
			});
			s.serveur.setExecutor(s.executeur);
			s.serveur.createContext(CHEMIN, s::traiter);
			// Started from a daemon thread, so that the server's dispatcher thread (which inherits
			// it) is a daemon too: a test that forgets stop() still lets its JVM end.
			Thread lanceur = new Thread(s.serveur::start, "referentiel-start");
			lanceur.setDaemon(true);
			lanceur.start();
			lanceur.join();
			return s;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new IllegalStateException(e);
		}
	}

	public int getPort() { return serveur.getAddress().getPort(); }

	public void stop() {
		serveur.stop(0);
		executeur.shutdownNow();
	}

	/** The clients registered by AddeClient, as text, in order. */
	public List<String> getClients() { return List.copyOf(clients); }

	public static void main(String[] args) throws InterruptedException {
		int port = Integer.getInteger("referentiel.port", 8089);
		String version = System.getProperty("referentiel.version");
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("--port") && i + 1 < args.length) port = Integer.parseInt(args[++i]);
			else if (args[i].equals("--version") && i + 1 < args.length) version = args[++i];
			else {
				System.err.println("usage: ServiceReferentiel [--port N] [--version V]");
				System.exit(2);
			}
		}
		ServiceReferentiel s = start(port, version);
		System.out.println("listening on http://127.0.0.1:" + s.getPort() + CHEMIN);
		Thread.currentThread().join();
	}

	// ---- data -------------------------------------------------------------------------------

	private static List<String> lireDonnees() throws IOException {
		String chemin = System.getProperty("referentiel.data");
		if (chemin == null) {
			try (InputStream in = ServiceReferentiel.class.getResourceAsStream(RESSOURCE)) {
				if (in != null) return new String(in.readAllBytes(), UTF_8).lines().toList();
			}
			chemin = FICHIER;
		}
		return Files.readAllLines(Path.of(chemin), UTF_8);
	}

	private void charger(List<String> lignes) {
		String section = "";
		for (String ligne : lignes) {
			String l = ligne.strip();
			if (l.isEmpty() || l.startsWith("#")) continue;
			if (l.startsWith("[")) { section = l; continue; }
			String[] c = l.split("\\|", -1);
			for (int i = 0; i < c.length; i++) c[i] = c[i].strip();
			int n = switch (section) {
				case "[villes]", "[versions]" -> 2;
				case "[conforts]" -> 3;
				case "[trains]" -> 4;
				case "[gares]", "[tarifs]" -> 5;
				default -> throw new IllegalStateException("referentiel.txt: line outside a known section: " + l);
			};
			if (c.length != n) throw new IllegalStateException("referentiel.txt: " + n + " fields expected: " + l);
			switch (section) {
				case "[villes]" -> villes.add(new Ville(Integer.parseInt(c[0]), c[1]));
				case "[gares]" -> gares.put(c[0], new Gare(c[0], c[1], Integer.parseInt(c[2]), c[3], Integer.parseInt(c[4])));
				case "[conforts]" -> conforts.put(Integer.valueOf(c[0]), new Confort(Integer.parseInt(c[0]), c[1], new BigDecimal(c[2])));
				case "[tarifs]" -> tarifs.put(Integer.valueOf(c[0]), new Tarif(Integer.parseInt(c[0]), c[1], c[2], Integer.parseInt(c[3]), c[4]));
				case "[versions]" -> versions.put(Integer.valueOf(c[0]), c[1]);
				default -> {
					List<Arret> arrets = new ArrayList<>();
					for (String a : c[3].split("\\s+")) {
						String[] p = a.split("@");
						arrets.add(new Arret(p[0], Integer.parseInt(p[1])));
					}
					trains.add(new Train(Integer.parseInt(c[0]), c[1], c[2], arrets));
				}
			}
		}
		verifier();
	}

	private void verifier() {
		if (villes.size() < 2 || gares.isEmpty() || conforts.isEmpty() || tarifs.isEmpty() || trains.isEmpty())
			throw new IllegalStateException("referentiel.txt: a section is missing or empty");
		var libelles = new HashSet<String>();
		for (Gare g : gares.values()) {
			if (!libelles.add(g.libelle().strip().toUpperCase()))
				throw new IllegalStateException("referentiel.txt: duplicate station label " + g.libelle());
			if (ville(g.ville()) == null) throw new IllegalStateException("referentiel.txt: unknown city for " + g.libelle());
		}
		for (Tarif t : tarifs.values())
			if (!t.typeTrajet().equals("AllerSimple") && !t.typeTrajet().equals("AllerRetour"))
				throw new IllegalStateException("referentiel.txt: bad trip type " + t.typeTrajet());
		for (Train t : trains)
			for (int i = 0; i < t.arrets().size(); i++) {
				Arret a = t.arrets().get(i);
				if (!gares.containsKey(a.gare()) || a.heure() % 100 > 59 || (i > 0 && a.heure() <= t.arrets().get(i - 1).heure()))
					throw new IllegalStateException("referentiel.txt: bad stop " + a.gare() + "@" + a.heure() + " of train " + t.numero());
			}
	}

	/** A real city (not the placeholder at index 0), or null. */
	private Ville ville(int code) {
		for (Ville v : villes.subList(1, villes.size())) if (v.code() == code) return v;
		return null;
	}

	// ---- HTTP / SOAP ------------------------------------------------------------------------

	private void traiter(HttpExchange ex) throws IOException {
		try {
			if (!ex.getRequestURI().getPath().equals(CHEMIN)) {
				envoyer(ex, 404, "text/plain; charset=utf-8", "not found, the service is at " + CHEMIN);
				return;
			}
			if (!ex.getRequestMethod().equals("POST")) {
				ex.getResponseHeaders().add("Allow", "POST");
				envoyer(ex, 405, "text/plain; charset=utf-8", "POST a SOAP 1.1 envelope here");
				return;
			}
			int statut = 200;
			String corps;
			try {
				corps = repondre(ex.getRequestBody().readAllBytes(), ex.getRequestHeaders().getFirst("SOAPAction"));
			} catch (Faute f) {
				statut = 500;
				corps = faute("s:Client", f.getMessage());
			} catch (RuntimeException e) {
				e.printStackTrace();
				statut = 500;
				corps = faute("s:Server", e.toString());
			}
			envoyer(ex, statut, "text/xml; charset=utf-8",
					"<s:Envelope xmlns:s=\"" + SOAP + "\"><s:Body>" + corps + "</s:Body></s:Envelope>");
		} finally {
			ex.close();
		}
	}

	private static void envoyer(HttpExchange ex, int statut, String type, String texte) throws IOException {
		byte[] octets = texte.getBytes(UTF_8);
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(statut, octets.length);
		ex.getResponseBody().write(octets);
	}

	private static String faute(String code, String message) {
		return "<s:Fault><faultcode>" + code + "</faultcode><faultstring>" + esc(message) + "</faultstring></s:Fault>";
	}

	/** Parses the envelope, runs the operation and returns the body content of the answer. */
	private String repondre(byte[] requete, String soapAction) {
		Element op = operation(requete);
		String nom = op.getLocalName();
		if (soapAction != null) {
			String action = soapAction.replace("\"", "").strip();
			if (!action.isEmpty() && !action.equals(NS + "IReferentiel/" + nom))
				throw new Faute("SOAPAction " + action + " does not match the operation " + nom);
		}
		Map<String, String> p = new HashMap<>();
		for (Node n = op.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element e)
				p.put(e.getLocalName(), Set.of("true", "1").contains(e.getAttributeNS(XSI, "nil")) ? null : e.getTextContent());
		StringBuilder r = new StringBuilder();
		switch (nom) {
			case "getAllStations" -> gares.values().forEach(g -> r.append("<Station>")
					.append(el("CodeGare", g.code())).append(el("CodeReseau", g.reseau())).append(el("CodeVille", g.ville()))
					.append(el("CodeVilleSpecified", true)).append(el("frenchLabel", g.libelle())).append("</Station>"));
			case "getVilles" -> villes.forEach(v -> r.append("<Ville>").append(el("Code", v.code())).append(el("Nom", v.nom())).append("</Ville>"));
			case "getConforts" -> conforts.values().forEach(c -> r.append("<Class>").append(el("classID", c.id()))
					.append(el("classIDSpecified", true)).append(el("frenchLabel", c.libelle())).append("</Class>"));
			case "getFareTypes" -> typesTarif(p, r);
			case "AddeClient" -> {
				ajouterClient(p);
				return "<AddeClientResponse xmlns=\"" + NS + "\"/>";
			}
			case "GetVersionByDevice" -> {
				Integer appareil = entier(p, "deviceID");
				if (appareil == null || !versions.containsKey(appareil)) throw new Faute("Unknown device: " + p.get("deviceID"));
				r.append(esc(versionForcee != null ? versionForcee : versions.get(appareil)));
			}
			case "getTripsForSingleRide" -> trajets(p, r);
			default -> throw new Faute("Unknown operation: " + nom);
		}
		return "<" + nom + "Response xmlns=\"" + NS + "\"><" + nom + "Result>" + r + "</" + nom + "Result></" + nom + "Response>";
	}

	private static Element operation(byte[] requete) {
		Element env;
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			DocumentBuilder b = f.newDocumentBuilder();
			b.setErrorHandler(new DefaultHandler()); // throws on fatal errors, prints nothing
			env = b.parse(new ByteArrayInputStream(requete)).getDocumentElement();
		} catch (Exception e) {
			throw new Faute("Malformed request: " + e.getMessage());
		}
		if (!SOAP.equals(env.getNamespaceURI()) || !env.getLocalName().equals("Envelope"))
			throw new Faute("A SOAP 1.1 Envelope is expected");
		Element body = premier(env, "Body");
		Element op = body == null ? null : premier(body, null);
		if (op == null || !NS.equals(op.getNamespaceURI())) throw new Faute("The Body holds no operation of namespace " + NS);
		return op;
	}

	/** The first child element (with that local name, if not null). */
	private static Element premier(Element parent, String nom) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element e && (nom == null || nom.equals(e.getLocalName()))) return e;
		return null;
	}

	// ---- operations -------------------------------------------------------------------------

	private void typesTarif(Map<String, String> p, StringBuilder r) {
		String type = specifie(p, "tripType") ? texte(p, "tripType") : null;
		if (type != null && !type.equals("AllerSimple") && !type.equals("AllerRetour")) throw new Faute("Unknown tripType: " + type);
		for (Tarif t : tarifs.values())
			if (type == null || type.equals(t.typeTrajet()))
				r.append("<FareType>")
						.append(el("ConditionsFR", t.reduction() == 0 ? "Sans réduction" : "Réduction de " + t.reduction() + " %"))
						.append(el("evidenceType", t.justificatif())).append(el("evidenceTypeSpecified", true))
						.append(el("fareID", t.id())).append(el("fareIDSpecified", true))
						.append(el("frenchLabel", t.libelle())).append("</FareType>");
	}

	private void ajouterClient(Map<String, String> p) {
		String ville = "-";
		if (specifie(p, "codeville")) {
			Integer code = entier(p, "codeville");
			Ville v = code == null ? null : ville(code);
			if (v == null) throw new Faute("Unknown codeville: " + p.get("codeville"));
			ville = v.code() + " (" + v.nom() + ")";
		}
		String naissance = specifie(p, "datenaissance") && texte(p, "datenaissance") != null
				? DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(date(texte(p, "datenaissance"))) : "-";
		String client = "name=" + ou(texte(p, "name")) + "; email=" + ou(texte(p, "email")) + "; telephone=" + ou(texte(p, "telephone"))
				+ "; datenaissance=" + naissance + "; codeville=" + ville;
		clients.add(client);
		System.out.println("AddeClient: " + client);
	}

	private void trajets(Map<String, String> p, StringBuilder r) {
		Gare depart = gare(p, "Depart"), arrivee = gare(p, "Arrivee");
		Integer idClass = entier(p, "idClass"), fareID = entier(p, "fareID");
		Confort confort = idClass == null ? null : conforts.get(idClass);
		Tarif tarif = fareID == null ? null : tarifs.get(fareID);
		if (idClass != null && confort == null) throw new Faute("Unknown idClass: " + idClass);
		if (fareID != null && tarif == null) throw new Faute("Unknown fareID: " + fareID);
		Integer adultes = entier(p, "voyageursAdultes"), enfants = entier(p, "voyageursEnfants");
		if ((adultes != null && adultes < 0) || (enfants != null && enfants < 0)) throw new Faute("Negative number of travellers");
		boolean prix = specifie(p, "IsCalculPrice") && booleen(p, "IsCalculPrice");
		if (prix && (confort == null || tarif == null)) throw new Faute("idClass and fareID are needed to compute the price");
		String texteDate = specifie(p, "dateVoyageAller") ? texte(p, "dateVoyageAller") : null;
		OffsetDateTime date = texteDate == null ? null : date(texteDate);

		r.append("<Criteres>").append(el("CodeConfort", idClass)).append(el("CodeConfortSpecified", idClass != null));
		if (date != null) r.append(el("DateVoyage", DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(date)))
				.append(el("HeureVoyage", String.format(Locale.ROOT, "%02d%02d", date.getHour(), date.getMinute())));
		r.append(el("DateVoyageSpecified", date != null)).append(el("Reduction", fareID)).append(el("ReductionSpecified", fareID != null))
				.append(el("TypeTrajet", "Aller")).append(el("TypeTrajetSpecified", true))
				.append(el("VoyageursAdultes", adultes)).append(el("VoyageursAdultesSpecified", adultes != null))
				.append(el("VoyageursEnfants", enfants)).append(el("VoyageursEnfantsSpecified", enfants != null))
				.append("</Criteres><Trajets>");

		record Trouve(Train train, int depart, int arrivee) {}
		List<Trouve> trouves = new ArrayList<>();
		for (Train t : trains)
			for (int i = 0; i < t.arrets().size(); i++)
				if (t.arrets().get(i).gare().equals(depart.code()))
					for (int j = i + 1; j < t.arrets().size(); j++)
						if (t.arrets().get(j).gare().equals(arrivee.code()))
							trouves.add(new Trouve(t, t.arrets().get(i).heure(), t.arrets().get(j).heure()));
		trouves.sort(Comparator.comparingInt(Trouve::depart).thenComparingInt(t -> t.train().numero()));

		// The price depends on the two stations only, so every trip between them has the same one.
		String prixXml = "";
		if (prix) {
			BigDecimal unitaire = BigDecimal.valueOf(Math.abs(arrivee.km() - depart.km())).multiply(confort.tarifKm())
					.multiply(BigDecimal.valueOf(100 - tarif.reduction())).divide(BigDecimal.valueOf(100));
			BigDecimal pa = unitaire.multiply(BigDecimal.valueOf(adultes == null ? 0 : adultes)).setScale(2, RoundingMode.HALF_UP);
			BigDecimal pe = unitaire.multiply(BigDecimal.valueOf(enfants == null ? 0 : enfants)).divide(BigDecimal.valueOf(2))
					.setScale(2, RoundingMode.HALF_UP);
			prixXml = el("Prix", pa.add(pe).toPlainString()) + el("PrixSpecified", true)
					+ el("PrixAdultes", pa.toPlainString()) + el("PrixAdultesSpecified", true)
					+ el("PrixEnfants", pe.toPlainString()) + el("PrixEnfantsSpecified", true);
		}
		for (Trouve t : trouves) {
			String hd = String.format(Locale.ROOT, "%04d", t.depart()), ha = String.format(Locale.ROOT, "%04d", t.arrivee());
			Train train = t.train();
			r.append("<Trajet>").append(el("HeureArrivee", ha)).append(el("HeureDepart", hd))
					.append(train.observation().isEmpty() ? "" : el("Observation", train.observation())).append(prixXml)
					.append(tarif == null ? "" : el("TauxReduction", tarif.reduction()))
					.append("<Trains><Train>").append(el("CodeConfort", idClass)).append(el("CodeConfortSpecified", idClass != null))
					.append(el("Gamme", train.gamme())).append(el("HeureArrivee", ha)).append(el("HeureArriveeSpecified", true))
					.append(el("HeureDepart", hd)).append(el("HeureDepartSpecified", true))
					.append(el("IdTrain", train.numero())).append(el("IdTrainSpecified", true))
					.append(el("NomTrain", train.gamme() + " " + train.numero())).append(prixXml).append("</Train></Trains>")
					.append(el("TypeTrajet", "Aller")).append(el("TypeTrajetSpecified", true)).append("</Trajet>");
		}
		r.append("</Trajets>");
	}

	/** The station named by codeGare<sens> (and codeReseau<sens> when given), else a Fault. */
	private Gare gare(Map<String, String> p, String sens) {
		String code = texte(p, "codeGare" + sens), reseau = texte(p, "codeReseau" + sens);
		Gare g = code == null ? null : gares.get(code);
		if (g == null || (reseau != null && !reseau.equals(g.reseau())))
			throw new Faute("Unknown station: codeReseau" + sens + "=" + reseau + ", codeGare" + sens + "=" + code);
		return g;
	}

	// ---- values -----------------------------------------------------------------------------

	/** The trimmed text of a parameter, null when absent, nil or blank. */
	private static String texte(Map<String, String> p, String nom) {
		String v = p.get(nom);
		return v == null || v.isBlank() ? null : v.strip();
	}

	private static String ou(String v) { return v == null ? "-" : v; }

	/** False only when the parameter's <nom>Specified flag says false. */
	private static boolean specifie(Map<String, String> p, String nom) {
		String v = texte(p, nom + "Specified");
		return v == null || !(v.equals("false") || v.equals("0"));
	}

	private static boolean booleen(Map<String, String> p, String nom) {
		String v = texte(p, nom);
		if (v == null || v.equals("false") || v.equals("0")) return false;
		if (v.equals("true") || v.equals("1")) return true;
		throw new Faute(nom + " is not a boolean: " + v);
	}

	/** An int parameter, null when absent, nil or not specified. */
	private static Integer entier(Map<String, String> p, String nom) {
		String v = specifie(p, nom) ? texte(p, nom) : null;
		try {
			return v == null ? null : Integer.valueOf(v);
		} catch (NumberFormatException e) {
			throw new Faute(nom + " is not an int: " + v);
		}
	}

	/** An xsd:dateTime (with Z, an offset or none = UTC, millis allowed) or a date, in UTC. */
	private static OffsetDateTime date(String v) {
		try {
			return OffsetDateTime.parse(v).withOffsetSameInstant(ZoneOffset.UTC);
		} catch (DateTimeParseException e) {
			try {
				return (v.contains("T") ? LocalDateTime.parse(v) : LocalDate.parse(v).atStartOfDay()).atOffset(ZoneOffset.UTC);
			} catch (DateTimeParseException e2) {
				throw new Faute("Not a dateTime: " + v);
			}
		}
	}

	/** A text element, or "" when the value is null. */
	private static String el(String nom, Object valeur) {
		return valeur == null ? "" : "<" + nom + ">" + esc(String.valueOf(valeur)) + "</" + nom + ">";
	}

	private static String esc(String s) {
		StringBuilder b = new StringBuilder(s.length());
		for (char c : s.toCharArray())
			switch (c) {
				case '&' -> b.append("&amp;");
				case '<' -> b.append("&lt;");
				case '>' -> b.append("&gt;");
				case '"' -> b.append("&quot;");
				case '\'' -> b.append("&apos;");
				default -> b.append(c < 0x20 && c != '\t' && c != '\n' && c != '\r' ? ' ' : c);
			}
		return b.toString();
	}
}
