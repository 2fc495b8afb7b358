/*
 * Callback contract with cancel, confirm, retry and string-result events.
 */
package app.dialog.click;

public interface ActionListener {
    void onCancel();

    void onResult(String str);

    void onConfirm();

    void onRetry();
}
