/*
 * Checks the key-based text cipher: round trips, how many numbers it writes, the padding check on
 * decrypt, and null on unreadable input.
 */
package ro.dalvetec.activation.sysinfo.encryptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CryptoTest {

  private static final String MACS = "[00-00-00-00-00-00-00-E0, 0A-FF-01-02-03-04]";

  @Test
  public void decryptGivesBackWhatCryptEncrypted() {
    assertEquals(MACS, Crypto.decrypt("secret", Crypto.crypt("secret", MACS), true));
    assertEquals("a.b", Crypto.decrypt("secret", Crypto.crypt("secret", "a.b"), true));
    assertEquals("", Crypto.decrypt("secret", Crypto.crypt("secret", ""), false));
  }

  @Test
  public void cryptAddsOneNumberPerCharacterAndPadsShortTextToTwenty() {
    assertTrue(Crypto.crypt("a", "A").startsWith("164;"));
    // Two characters still yield twenty numbers, so short text is padded; the longer MAC list
    // yields one number more than it has characters.
    assertEquals(20, Crypto.crypt("key", "[]").split(";").length);
    assertEquals(MACS.length() + 1, Crypto.crypt("key", MACS).split(";").length);
  }

  @Test
  public void paddingCheckRefusesWrongKeyAndForeignPadding() {
    assertNull(Crypto.decrypt("other", Crypto.crypt("secret", "[]"), true));
    // Text encrypted by applyEncryptionAlg directly lacks crypt's padding, so it is refused while
    // the check is on, with or without a dot; with the check off, it comes back.
    assertNull(Crypto.decrypt("key", Crypto.applyEncryptionAlg("key", "abc.xyz"), true));
    assertNull(Crypto.decrypt("key", Crypto.applyEncryptionAlg("key", "abc"), true));
    assertEquals("abc", Crypto.decrypt("key", Crypto.applyEncryptionAlg("key", "abc"), false));
  }

  @Test
  public void unreadableInputGivesNull() {
    // A field that is not a number, or an empty key, gives null instead of an exception.
    assertNull(Crypto.decrypt("key", "164;x;", false));
    assertNull(Crypto.decrypt("", "164;", false));
  }
}
