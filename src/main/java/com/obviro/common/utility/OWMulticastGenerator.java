package com.obviro.common.utility;

public class OWMulticastGenerator {

    /** Creates a new instance of OWMulticastGenerator */
    public OWMulticastGenerator() {
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) 
    {
        // Prints, without newline, the address OWIPUtility builds from the local IP, "239" and
        // "0".
        System.out.print(OWIPUtility.createMultiCastAddress(OWIPUtility.getLocalHostIP(),"239","0"));
    }

}
