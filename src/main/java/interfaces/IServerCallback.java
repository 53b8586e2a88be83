/*
 * Declares success and error callbacks for a server request, with the error carrying an
 * APIValidations status.
 */
package interfaces;

import entorno.APIValidations;

public interface IServerCallback {
    void onSuccess(String result);
    void onError(String error, APIValidations status);
}
