package ro.dalvetec.activation.sysinfo.hashgen;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.codec.binary.Base64;

/**
 * This is a class which can generate MD5 Hash.
 */
public class MD5HashGenerator {

  /**
   * Generate the MD5 hash for a given string.
   * @param sysid The string for which MD5 hash will be calculated.
   * @return  the calculated MD5 hash.
   * @throws NoSuchAlgorithmException
   * @throws UnsupportedEncodingException
   */
  public static String
    generateHash(String sysid)
            throws NoSuchAlgorithmException, UnsupportedEncodingException {
    final MessageDigest md = MessageDigest.getInstance("MD5");
    final byte[] theTextToDigestAsBytes =
        sysid.getBytes("UTF-8");
    final byte[] thedigest = md.digest(theTextToDigestAsBytes);
    byte[] encodedBytes = Base64.encodeBase64(thedigest);
    // Base64 of the 16-byte digest is 24 chars, so with the "0" prefix the sysid is 25 chars.
    final String md5Sum ="0"+ new String(encodedBytes, "ASCII");
    return md5Sum;
  }
}
