/*
 * Builds random French scene prompts: generateSituation joins a random place with a random
 * qualifier, and generateEvent picks one event phrase. The methods only read the three static
 * arrays, so calls need no order.
 */
package fr.brivenix.auteurhelper.Objects;

public class situationsHelper {

    private static String[] localisation = {
      "un hôpital","une usine","un magasin","un centre commercial","un entrepôt","un parking souterrain","un parking","un cabinet médical","un chalet","un appartement","un pavillon","un gratte-ciel",
      "une boulangerie","un fast-food","un restaurant",
      "un lac","une rivière","un étang","une clairière","une forêt","une plage","un récif","une gravière","une mare","un champ","un chemin de campagne",
      "un port","des quais","un aéroport","une gare","une gare routière","une station de métro","un débarcadère"};

    /**
     * Forms like "abandonné(e)" suit both masculine and feminine places, since the qualifier is
     * appended without agreement.
     */
    private static String[] qualificatif = {"abandonné(e)","désaffecté(e)","hanté(e)","désert(e)","bondé(e)","neuf(ve)","en construction"};
    private static String[] situation = {"un(e) vieil(le) ami(e) disparu(e)","un(e) ancien(ne) professeur","une tentative de vol","un enlèvement","un accident","une occasion en or","conclure un marchandage","signer un contrat","assister à une transaction douteuse",
    "un individu étrange","une lumière dans le ciel","un phénomène astronomique","une bagarre"};


    public static String generateSituation()
    {
        // Rounding maps to 0..length-1, but the ends get half weight: for qualificatif, random*6
        // gives index 0 only below 0.5 and index 6 only from 5.5 up.
        Integer loc = (int) Math.round(Math.random() * (localisation.length-1));
        Integer qual = (int) Math.round(Math.random() * (qualificatif.length-1));
        return localisation[loc] + " " + qualificatif[qual];
    }

    public static String generateEvent()
    {
        // Each array must be non-empty, or the index can become -1 and throw.
        Integer sit = (int) Math.round(Math.random() * (situation.length-1));
        return situation[sit];
    }
}
