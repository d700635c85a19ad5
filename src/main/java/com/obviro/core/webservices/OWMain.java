/*
 * Command-line entry point that deploys, undeploys or lists SOAP services through an
 * OWSoapDeployer. It prints usage only when no arguments are given.
 */
package com.obviro.core.webservices;

public class OWMain {

    public static void main(String[] args) throws Exception {
    	if (args.length > 0) {
    		OWSoapDeployer od = new OWSoapDeployer();
    		// Two arguments are an action and a service name. An unrecognised action does nothing
    		// and prints nothing.
    		if (args.length == 2) {
    			if (args[0].equalsIgnoreCase("deploy")) {
    				od.deployService(args[1]);
        			System.out.println("deployed service "+ args[1]);    				
    			} else if (args[0].equalsIgnoreCase("undeploy")) {
    				od.unDeploySOAPService(args[1]);
        			System.out.println("undeployed service "+ args[1]);    				
    			}//ends else
    		} else if (args.length == 1 && args[0].equalsIgnoreCase("list")){
    			String[] services = od.list();
    			System.out.println("Deployed Services..");
    			for(int i=0;i < services.length; i++) System.out.println(i +".)\t" +services[i]);
    		}//ends else if
    	}//ends if
    	else {
    		System.out.println("Usage owlaunch com.obviro.core.webservices.OWMain [deploy|undeploy|list] [ServiceName|]");
    	}//ends else
    }//ends void
}//ends class
