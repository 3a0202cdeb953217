/*
 * Checks that InverseTransform.inverse maps a forward-transformed point back near its start.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class InverseTransformTest {

    @Test
    public void inverseUndoesTheForwardOffset() {
        LatLon p = new LatLon(116.397428, 39.90923);
        LatLon back = InverseTransform.inverse(CoordTransform.transform(p));
        // The round trip need only land within 1e-5 degrees of the start.
        assertEquals(p.lon, back.lon, 1e-5);
        assertEquals(p.lat, back.lat, 1e-5);
    }
}
