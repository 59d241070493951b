/*
 * Checks the MAC list collector: the bracketed list with its fixed entry that appears only with
 * tunnels, the formatting of address bytes, and that the loopback interface yields no addresses.
 */
package ro.dalvetec.activation.sysinfo.collector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.NetworkInterface;

import org.junit.Test;

public class JavaApiPhysicalAddressesTest {

  private final JavaApiPhysicalAddresses collector = new JavaApiPhysicalAddresses();

  @Test
  public void macListIsBracketedAndHoldsTheFixedEntryOnlyWithTunnels() throws Exception {
    final String withTunnels = collector.collectPhysicalAddresses(true);
    final String withoutTunnels = collector.collectPhysicalAddresses(false);
    assertTrue(withTunnels, withTunnels.startsWith("[") && withTunnels.endsWith("]"));
    // The fixed entry appears only when tunnels are included, so the two lists must differ.
    assertTrue(withTunnels, withTunnels.contains("00-00-00-00-00-00-00-E0"));
    assertFalse(withoutTunnels, withoutTunnels.contains("00-00-00-00-00-00-00-E0"));
  }

  @Test
  public void formatMacPrintsUnsignedUppercaseHexJoinedByDashes() {
    // (byte) 0xFF is -1 as a signed byte, yet it must print as FF, and 0x0A keeps its leading zero
    // as 0A.
    assertEquals("0A-FF", collector.formatMac(new byte[] { 0x0A, (byte) 0xFF }));
    assertNull(collector.formatMac(null));
  }

  @Test
  public void loopbackIsLeftOut() throws Exception {
    final NetworkInterface loopback =
        NetworkInterface.getByInetAddress(InetAddress.getLoopbackAddress());
    // This gives null even with tunnels allowed, so the loopback is excluded by its own rule.
    assertNull(collector.getHardwareAddresses(loopback, true));
  }
}
