import ro.dalvetec.activation.sysinfo.Guide;
import ro.dalvetec.activation.sysinfo.collector.JavaApiPhysicalAddresses;

/** Example caller: SysId PASS INCLUDE_TUNNEL prints the MAC list and the sysid. */
public class SysId {

    public static void main(String[] args) throws Exception {
        boolean includeTunnel = Boolean.parseBoolean(args[1]);
        System.out.println(new JavaApiPhysicalAddresses().collectPhysicalAddresses(includeTunnel));
        System.out.println(Guide.requestHash(args[0], includeTunnel));
    }
}
