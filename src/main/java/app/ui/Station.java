/*
 * Serializable record of one station's fields, ordered by name alone.
 */
package app.ui;

import java.io.Serializable;

public final class Station implements Serializable, Comparable<Station> {

    public String name;
    public String ident;
    public String frequency;
    public double latitude;
    public double longitude;
    public String type;
    public String icao;
    public int index;

    @Override
    public int compareTo(Station other) {
        // A null name on either side throws NullPointerException.
        return this.name.compareTo(other.name);
    }
}
