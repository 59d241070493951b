package ro.dalvetec.activation.sysinfo.collector;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;

import org.apache.log4j.Logger;

/**
 * This is class use the java api (NetworkInterface.getHardwareAddress) to get
 * network card mac addresses.
 */
public class JavaApiPhysicalAddresses {

  /**
   * Format physical address bytes to string value <code>mac</code>.
   * 
   * @param mac Physical address bytes.
   * @return The equivalent string value for <code>mac</code>.
   */
  protected String formatMac(final byte[] mac) {
    if (mac == null) {
      return null;
    }

    final StringBuilder sb = new StringBuilder();
    for (int i = 0; i < mac.length; i++) {
      // Each byte becomes two uppercase hex digits, joined by dashes; a negative byte prints as
      // its unsigned value, e.g. {0x0A, (byte) 0xFF} gives "0A-FF".
      sb.append(String.format(
          "%02X%s", new Object[] { mac[i], (i < mac.length - 1) ? "-" : "" }));
    }
    return sb.toString();
  }

  /** Logger for this class. */
  private static final Logger logger =
      Logger.getLogger(JavaApiPhysicalAddresses.class.getName());

  /**
   * Collect List of mac addresses One entry for each NIC installed on machine.
   * 
   * @param includeTunnel If <code>true</code> the mac addresses from tunnel 
   *  interfaces will be grabbed.
   *
   * @return List of mac addresses One entry for each NIC installed on machine.
   * @throws SocketException
   */
  public String
    collectPhysicalAddresses(boolean includeTunnel)
            throws SocketException {
    
    final Enumeration<NetworkInterface> ifaces = getNetworkInterfaces();
    // A TreeSet sorts the entries and drops duplicates, so the result does not depend on interface
    // order or repeated addresses.
    final Set<String> macs = new TreeSet<String>();
    while (ifaces.hasMoreElements()) {
      final NetworkInterface iface = ifaces.nextElement();
      byte[] ifaceMac = getHardwareAddresses(iface, includeTunnel);
      final String normalizedMac = formatMac(ifaceMac);
      // An empty address array gives an empty string, which is still added; only null is skipped.
      if (normalizedMac != null) {
        macs.add(normalizedMac);
      }
    }

    if (includeTunnel) {
      // This fixed entry is always present when tunnels are included.
      macs.add("00-00-00-00-00-00-00-E0");
    }

    if (logger.isDebugEnabled()) {
      logger.debug("Macs: " + macs.toString());
    }
    // The "[a, b]" text from the set's toString is what gets encrypted, so its exact format is
    // part of the sysid.
    return macs.toString();
  }

  /**
   * Get hardware addresses (mac)
   * 
   * @param network The network interface.
   * @param includeTunnel If <code>true</code> the mac addresses from tunnel 
   *  interfaces will be grabbed.
   * @return The hardware address, or <code>null</code> if the interface is skipped.
   * @throws SocketException
   */
  protected byte[]
    getHardwareAddresses(
      final NetworkInterface network,
      boolean includeTunnel)
      throws SocketException {
    byte[] macBytes = null;
    // Loopback and virtual interfaces are always skipped; point-to-point ones only when tunnels
    // are excluded.
    if ( network.isLoopback() || network.isVirtual() ||
            (!includeTunnel && network.isPointToPoint())) {
      return null;
    }
    else {
      // May be null when the interface has no hardware address; the caller then leaves it out.
      macBytes = network.getHardwareAddress();
    }
    return macBytes;
  }

  /**
   * Get a list of all network interfaces.
   * 
   * @return The network interfaces of this machine.
   * @throws SocketException
   */
  protected Enumeration<NetworkInterface>
    getNetworkInterfaces()
            throws SocketException {

    final Enumeration<NetworkInterface> network =
        NetworkInterface.getNetworkInterfaces();
    return network;
  }
}
