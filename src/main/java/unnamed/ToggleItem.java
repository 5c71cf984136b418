package unnamed;

/** An item whose two labels swap each time it is selected */
public final class ToggleItem extends MenuItem {

    public ToggleItem(Action action, String label, String otherLabel) {
        super(action, label);
        this.otherLabel = otherLabel;
    }

    void select() {
        super.select();
        String s = label;
        label = otherLabel;
        otherLabel = s;
    }

    private String otherLabel;
}
