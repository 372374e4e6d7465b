package ma.OncfServices.Helpers;

/**
 * Receives the stages of a web-service request. The response is passed as Object, so implementers
 * cast it themselves.
 */
public interface IEvents {

    /**
     * Evenement Terminé (avec ou sans erreur).
     */
    abstract public void EndedRequest();

    /**
     * Evenement Commencé
     */
    abstract public void StartedRequest();

    /**
     * Evenement reponse reçue
     *
     * @param actionName Nom de l'action executée
     * @param response   Structure de données renvoyée par le WebService
     */
    abstract public void FinishedRequest(String actionName, Object response);

    /**
     * Evenement avec erreur (exception)
     *
     * @param ex Exception levée
     */
    abstract public void FinishedRequestWithException(Exception ex);
}
