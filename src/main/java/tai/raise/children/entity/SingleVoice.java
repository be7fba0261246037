/*
 * Wraps a `DataVoice` payload. Unlike `DataVoice`'s list, `data` has no default and stays null
 * until `setData` is called.
 */
package tai.raise.children.entity;

public final class SingleVoice {

    private DataVoice data;

    public final DataVoice getData() {
        return this.data;
    }

    public final void setData(DataVoice data) {
        this.data = data;
    }

}
