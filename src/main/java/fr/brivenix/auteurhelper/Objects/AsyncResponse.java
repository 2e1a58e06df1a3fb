/*
 * Callback interface through which an asynchronous task hands back its string result.
 */
package fr.brivenix.auteurhelper.Objects;

public interface AsyncResponse {

    void processFinish(String output);
}
