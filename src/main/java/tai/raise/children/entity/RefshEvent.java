package tai.raise.children.entity;

/**
 * Tells the lists that their records changed; type names which list.
 */
public class RefshEvent {
    private final int type;

    public RefshEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
