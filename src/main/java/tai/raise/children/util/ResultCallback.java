/*
 * Callback pair: onResult delivers a string result, and onComplete signals the end.
 */
package tai.raise.children.util;

public interface ResultCallback {

    void onResult(String result);

    void onComplete();
}
