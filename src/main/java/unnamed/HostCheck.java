/*
 * Derives a fingerprint from the local IPv4 address and the shared prefix, and compares it with a
 * supplied string. The two encodings differ only in how the zero-padded octets are placed around
 * the prefix before MD5 hashing. Both matching methods return false on any exception or mismatch.
 */
package unnamed;

import java.net.InetAddress;
import java.security.MessageDigest;
import java.text.DecimalFormat;

public final class HostCheck {

	/**
	 * Mutable and shared by every caller; both hash methods read it at call time.
	 */
	public static String prefix = "MAPBAR";

    public HostCheck() {
    }

    private static String hashHostSimple(String rawip) {
        String shapVal = new String();
        try {
			// Octets are padded to three digits, so 7 becomes 007. An address that does not split
			// into integers, such as IPv6, fails here and is caught below.
			String ipsec[] = rawip.split("\\.");
			DecimalFormat decimalFormat = new DecimalFormat("#000");
			String allip = prefix;
            for (int i = 0; i < ipsec.length; i++) {
				allip += decimalFormat.format(Integer.parseInt(ipsec[i]));
            }
			MessageDigest alga = MessageDigest.getInstance("MD5");
            byte[] digesta = alga.digest(allip.getBytes("iso8859-1"));
            for (int i = 0; i < digesta.length; i++) {
                // Each byte becomes one or two base-36 digits, padded on the right with M. For
                // example, 0x05 gives 5M and 0xFF gives 73, so the result has 32 characters.
                String shv = Integer.toString(0xFF & digesta[i], 36).toUpperCase();
                while (shv.length() < 2) {
                    shv += "M";
                }
                shapVal += shv;
            }
        }
        catch (Exception e) {
			e.printStackTrace();
        }
		return shapVal;
    }

    private static String hashHostAlternating(String rawip) {
        String shapVal = new String();
        try {
			String ipsec[] = rawip.split("\\.");
			DecimalFormat decimalFormat = new DecimalFormat("#000");
			String allip = prefix;
            for (int i = 0; i < ipsec.length; i++) {
                if (i % 2 == 0) {
					allip += decimalFormat.format(Integer.parseInt(ipsec[i]));
                }
                else {
					allip = decimalFormat.format(Integer.parseInt(ipsec[i])) + allip;
                }
            }
			MessageDigest alga = MessageDigest.getInstance("MD5");
            byte[] digesta = alga.digest(allip.getBytes("iso8859-1"));
            for (int i = 0; i < digesta.length; i++) {
                String shv = Integer.toString(0xFF & digesta[i], 36).toUpperCase();
                while (shv.length() < 2) {
                    shv += "M";
                }
                shapVal += shv;
            }
        }
        catch (Exception e) {
			e.printStackTrace();
        }
		return shapVal;
    }

    public static boolean matchesSimpleHash(String hashVal) {
        boolean result = false;
        try {
            String text = InetAddress.getLocalHost().getHostAddress();
            // equalsIgnoreCase returns false for a null argument, so an unset property never
            // matches.
            if (HostCheck.hashHostSimple(text).equalsIgnoreCase(hashVal)) {
                result = true;
            }
        }
        catch (Exception e) {
			e.printStackTrace();
        }
		return result;
    }

    public static boolean matchesAlternatingHash(String hashVal) {
        boolean result = false;
        try {
            String text = InetAddress.getLocalHost().getHostAddress();
            if (HostCheck.hashHostAlternating(text).equalsIgnoreCase(hashVal)) {
                result = true;
            }
        }
        catch (Exception e) {
			e.printStackTrace();
        }
		return result;
    }

}
