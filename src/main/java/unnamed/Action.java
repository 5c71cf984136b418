package unnamed;

/** Something a menu entry or soft button runs */
public interface Action {

    void execute();

    boolean isEnabled();
}
