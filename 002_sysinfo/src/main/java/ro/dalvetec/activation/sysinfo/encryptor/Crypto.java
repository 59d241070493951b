package ro.dalvetec.activation.sysinfo.encryptor;

import java.util.StringTokenizer;

/**
 * The encryption is based on the following formula:
 * codeCrypt = codeClear + keyCode.charAt(i % key.length()) + 2
 */
public class Crypto {

  /**
   * Minimum length of the text to encrypt. If it is smaller, it is padded with
   * {@link #CRIPT_CHARS}.
   */
  private static final int MINIMUM_PASSWORD_LENGTH = 20;

  /** Separator between real password and added characters for padding. */
  private static final char PADDING_SEPARATOR = '.';

  /**
   * Padding characters.
   */
  private static final char[] CRIPT_CHARS =
      new char[] { ((char) 246), ((char) 37), ((char) 376), ((char) 162),
          ((char) 182), ((char) 38), ((char) 248), ((char) 241), ((char) 35),
          ((char) 190), ((char) 94), ((char) 119), ((char) 163), ((char) 164),
          ((char) 200), ((char) 230), ((char) 224), ((char) 222), ((char) 223) };

  /**
   * Applies encryption formula: toCrypt[i] + key[i % key.length()] + 2
   * 
   * @param key The key
   * @param clear The string to be encrypted
   * @return An encrypted string
   */
  static String applyEncryptionAlg(String key, String clear) {
    StringBuilder result = new StringBuilder();
    int resultCharacter;
    for (int i = 0; i < clear.length(); i++) {
      // Each output number is a decimal int followed by ';', e.g. 'A' (65) with key char 'a' (97)
      // gives "164;". An empty key makes the modulo throw ArithmeticException.
      resultCharacter = clear.charAt(i) + key.charAt(i % key.length()) + 2;
      result.append(resultCharacter).append(";");
    }
    return result.toString();
  }

  /**
   * Encrypts the string<code>toCrypt</code> using <code>key</code> as
   * encryption key
   *
   * @param key key
   * @param toCrypt string to be encrypted
   * @return The encrypted string
   */
  public static String crypt(final String key, final String toCrypt) {
    String clear = toCrypt;
    // The separator is always added, even to long input, so decrypt can find where the padding
    // starts.
    clear += PADDING_SEPARATOR;
    int charsToAdd = 0;
    // Pads to 20 chars with table chars in order, skipping any equal to the separator, e.g. "[]."
    // needs 17 more; input of 19 or more chars gets no padding.
    while (clear.length() < Crypto.MINIMUM_PASSWORD_LENGTH) {
      if (CRIPT_CHARS[charsToAdd] != Crypto.PADDING_SEPARATOR) {
        clear += CRIPT_CHARS[charsToAdd];
      }
      charsToAdd++;
    }
    return Crypto.applyEncryptionAlg(key, clear);
  }

  /**
   * Decrypt encrypted string based on <code>key</code> & <code>toDecrypt</code>
   *
   * @param key The key
   * @param toDecrypt The encrypted string
   * @param checkPadding If <code>true</code>, the padding must be present and valid.
   * @return The decrypted string, or <code>null</code> on failure
   */
  public static String
    decrypt(final String key, final String toDecrypt,
      final boolean checkPadding) {
    try {
      StringBuilder clear = new StringBuilder();
      StringTokenizer st_en = new StringTokenizer(toDecrypt, ";");
      String nextElement;
      int integerElem;
      int index = 0;
      while (st_en.hasMoreTokens()) {
        nextElement = st_en.nextToken();
        integerElem = Integer.parseInt(nextElement, 10);
        // Reverses the encryption formula; the cast keeps only the low 16 bits.
        clear.append((char) (integerElem - 2 - key.charAt(index % key.length())));
        index++;
      }
      // Cut off padding
      int paddingSeparatorIndex =
          clear.lastIndexOf(String.valueOf(PADDING_SEPARATOR));
      // The last separator is used, so a '.' inside the text itself survives; padding never
      // contains one.
      if (paddingSeparatorIndex != -1) {
        if (checkPadding) {
          // Every char after the separator must come from the padding table; no chars after it
          // also passes.
          for (int i = paddingSeparatorIndex + 1; i < clear.length(); i++) {
            final char c = clear.charAt(i);
            boolean isPaddingChar = false;
            for (int j = 0; j < CRIPT_CHARS.length; j++) {
              if (CRIPT_CHARS[j] == c) {
                isPaddingChar = true;
                break;
              }
            }
            if (!isPaddingChar) {
              return null;
            }
          }
        }
        clear.setLength(paddingSeparatorIndex);
      }
      else if (checkPadding) {
        // No padding!
        return null;
      }

      return clear.toString();
    }
    catch (Exception e) {
      // Any parse or key error yields null instead of an exception.
      return null;
    }
  }
}
