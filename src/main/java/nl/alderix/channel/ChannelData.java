/*
 * Carries one channel's ship, shore, single frequency and tone strings, plus an optional comment,
 * as plain values for ChannelView to read. The five-argument constructor delegates to the
 * four-argument one, which leaves comment null.
 */
package nl.alderix.channel;

public class ChannelData {
    private String ship;
    private String shore;
    private String frequency;
    private String tone;
    private String comment;

    public ChannelData(String ship, String shore, String frequency, String tone) {
        this.ship = ship;
        this.shore = shore;
        this.frequency = frequency;
        this.tone = tone;
    }

    public ChannelData(String ship, String shore, String frequency, String tone, String comment) {
        this(ship, shore, frequency, tone);
        this.comment = comment;
    }

    public String getShip() {
        // Both null and "0" come back as "", so a ship value of "0" reads as no ship value.
        // getComment maps only null to "".
        return this.ship == null || this.ship.equals("0") ? "" : this.ship;
    }

    public String getShore() {
        return this.shore == null || this.shore.equals("0") ? "" : this.shore;
    }

    public String getFrequency() {
        return this.frequency == null || this.frequency.equals("0") ? "" : this.frequency;
    }

    public String getTone() {
        return this.tone == null || this.tone.equals("0") ? "" : this.tone;
    }

    public String getComment() {
        return this.comment == null ? "" : this.comment;
    }
}
