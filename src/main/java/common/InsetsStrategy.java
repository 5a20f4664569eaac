package common;

/**
 * Sets how the system bars draw their icons. Each page picks the implementation for the platform
 * level it runs on.
 */
public abstract class InsetsStrategy {

    /** Dark status bar icons when light is true, light icons otherwise. */
    public abstract void setLightBars(boolean light);
}
