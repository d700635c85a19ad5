package com.obviro.core.installer.exceptions;

/**
 * Raised when no installer matches a device driver version. The second form also names the class
 * that could not be instantiated.
 */
public class InstallerNotFoundException extends Exception {

  /**
   * Installer Not Found Exception
   * <p>
   *
   * @param inDeviceDriverVersion the version of the device driver that we are safely importing
   */
  public InstallerNotFoundException(String inDeviceDriverVersion) {
    super("Installer not found for device driver version: " + inDeviceDriverVersion);
  }

  /**
   * Installer Not Found Exception (with Installer Class Name)
   * <p>
   *
   * @param inDeviceDriverVersion the version of the device driver that we are safely importing
   * @param inClassName         the class name we were looking for, that could not be instantiated
   */
  public InstallerNotFoundException(String  inDeviceDriverVersion,
                                    String  inClassName
  ) {
    super("Installer Class: \"" + inClassName + "\" not found for device driver version: " + inDeviceDriverVersion);
  }
}
