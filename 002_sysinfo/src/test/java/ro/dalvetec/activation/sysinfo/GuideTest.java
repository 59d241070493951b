/*
 * Checks that the sysid is the MD5 hash of the MAC list encrypted with the key. It also checks the
 * hash's 25-character form and that changing either the tunnel flag or the key changes the result.
 */
package ro.dalvetec.activation.sysinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import ro.dalvetec.activation.sysinfo.collector.JavaApiPhysicalAddresses;
import ro.dalvetec.activation.sysinfo.encryptor.Crypto;
import ro.dalvetec.activation.sysinfo.hashgen.MD5HashGenerator;

public class GuideTest {

  @Test
  public void sysidIsTheHashOfTheEncryptedMacListAndDependsOnTheTunnelFlag() throws Exception {
    final String sysid = Guide.requestHash("secret", true);
    final String macs = new JavaApiPhysicalAddresses().collectPhysicalAddresses(true);
    assertEquals(MD5HashGenerator.generateHash(Crypto.crypt("secret", macs)), sysid);
    // A 16-byte MD5 digest in base64 is 22 characters plus "==", and a leading 0 comes before
    // them.
    assertTrue(sysid, sysid.matches("0[A-Za-z0-9+/]{22}=="));
    assertNotEquals(sysid, Guide.requestHash("secret", false));
    assertNotEquals(sysid, Guide.requestHash("other", true));
  }
}
