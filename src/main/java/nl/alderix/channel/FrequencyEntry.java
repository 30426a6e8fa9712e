/*
 * Holds one marine channel as an immutable value. The constructor stores the number, the ship and
 * shore frequencies in MHz and the note. Each getter returns its field unchanged, with no check or
 * conversion, so a zero or null comes back as given.
 */
package nl.alderix.channel;

/**
 * One marine channel: its number, ship and shore frequencies in MHz and a usage note.
 */
public class FrequencyEntry {
    private final int number;
    private final double shipFrequency;
    private final double shoreFrequency;
    private final String description;

    public FrequencyEntry(int number, double shipFrequency, double shoreFrequency, String description) {
        this.number = number;
        this.shipFrequency = shipFrequency;
        this.shoreFrequency = shoreFrequency;
        this.description = description;
    }

    public int getNumber() {
        return this.number;
    }

    public double getShipFrequency() {
        return this.shipFrequency;
    }

    public double getShoreFrequency() {
        return this.shoreFrequency;
    }

    public String getDescription() {
        return this.description;
    }
}
