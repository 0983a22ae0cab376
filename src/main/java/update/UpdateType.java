package update;

/**
 * Represents the update types we care about when it comes to updating
 */
public enum UpdateType {
    NO_UPDATE(1),
    OPTIONAL_UPDATE(2),
    FORCE_UPDATE(3);

    /**
     * The numeric value is accepted but not kept, so it cannot be read back from the constant.
     */
    UpdateType(int value) {}
}
