package com.obviro.core.installer.exceptions;

/**
 * One form reports a missing importer version. The other also names the class that could not be
 * instantiated. Both include the descriptor and device driver versions.
 */
public class DescriptorImporterNotFoundException extends Exception {

  /**
   * Descriptor Importer Not Found Exception
   * <p>
   *
   * @param inDescriptorVersion the version of the descriptor that we are safely importing
   */
  public DescriptorImporterNotFoundException(String inDescriptorVersion, String inDeviceDriverVersion) {
    super("Descriptor Importer version \"" + inDescriptorVersion + "\" not found for device driver version: " +
          inDeviceDriverVersion);
  }


  /**
   * Descriptor Importer Not Found Exception (with Importer Class Name)
   * <p>
   *
   * @param inDescriptorVersion the version of the descriptor that we are safely importing
   * @param inClassName         the class name we were looking for, that could not be instantiated
   */
  public DescriptorImporterNotFoundException(String  inDescriptorVersion,
                                             String  inDeviceDriverVersion,
                                             String  inClassName
  ) {
    // For example, class X with versions 1 and 2 gives: Descriptor Importer Class: "X" not found!
    // [descriptor version: 1] [device driver version: 2]
    super("Descriptor Importer Class: \"" + inClassName + "\" not found! " +
          "[descriptor version: " + inDescriptorVersion + "] " +
          "[device driver version: " + inDeviceDriverVersion + "]");
  }

}
