package ro.dalvetec.activation.sysinfo;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import ro.dalvetec.activation.sysinfo.collector.JavaApiPhysicalAddresses;
import ro.dalvetec.activation.sysinfo.encryptor.Crypto;
import ro.dalvetec.activation.sysinfo.hashgen.MD5HashGenerator;

/**
 * Wrapper class for hash generation algorithm.
 */
public class Guide {

  /**
   * Generates hash based on password & include tunnel flag.
   * @param pass Key used to encrypt the system information.
   * @param includeTunnel True if the tunnel devices should be included.
   * @return Hash to be used as sysid
   * @throws IOException Thrown when hash is not generated correctly.
   * @throws NoSuchAlgorithmException Thrown when fail to generate hash.
   */

  public static String
    requestHash(String pass,
      boolean includeTunnel)
      throws IOException, NoSuchAlgorithmException {
    // The tunnel flag controls both which interfaces are read and whether a fixed extra entry is
    // added, so the two settings give different sysids on the same machine.
    final String sysInfo = 
            (new JavaApiPhysicalAddresses()).collectPhysicalAddresses(includeTunnel);
 
    // The result depends on pass, the address text and this order of encrypting then hashing;
    // changing any of them changes every sysid produced.
    final String sysIdClear = Crypto.crypt(pass, sysInfo);
    final String sysId = MD5HashGenerator.generateHash(sysIdClear);
    return sysId;
  }
}
