package scanner;

/**
 * Stand-in for the barcode scanner's result (not served here): the code a scan read.
 */
public final class Barcode {
    private final String rawValue;

    public Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
