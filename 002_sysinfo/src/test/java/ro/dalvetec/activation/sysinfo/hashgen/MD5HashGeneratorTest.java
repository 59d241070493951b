/*
 * Pins generateHash to known outputs: a leading 0, then base64 of the MD5 digest, with é hashed as
 * its UTF-8 bytes.
 */
package ro.dalvetec.activation.sysinfo.hashgen;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MD5HashGeneratorTest {

  @Test
  public void hashIsZeroThenBase64OfTheMd5OfTheUtf8Bytes() throws Exception {
    assertEquals("01B2M2Y8AsgTpgAmY7PhCfg==", MD5HashGenerator.generateHash(""));
    assertEquals("0Zt3Nl8/eq7L2+4qZm0vHbw==", MD5HashGenerator.generateHash("\u00e9"));
  }
}
