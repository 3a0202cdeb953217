/*
 * Checks that HostCheck's simple and alternating hash tests both refuse a wrong key and a null
 * one.
 */
package unnamed;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class HostCheckTest {

    @Test
    public void bothChecksRefuseAWrongAndANullKey() {
        String wrong = "00000000000000000000000000000000";
        assertFalse(HostCheck.matchesSimpleHash(wrong));
        assertFalse(HostCheck.matchesAlternatingHash(wrong));
        // A null key must yield false, not an exception.
        assertFalse(HostCheck.matchesSimpleHash(null));
        assertFalse(HostCheck.matchesAlternatingHash(null));
    }
}
