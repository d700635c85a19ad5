package com.obviro.core.installer.migration;

import com.obviro.common.data.OWDataXMLUtility;
import com.obviro.core.installer.OWComponentPackageInfo;
import com.obviro.core.installer.util.InstallerPrintStream;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import org.apache.log4j.Logger;

/**
 * Builds resources required to perform migration operations.
 * Resources are generated in a migration directory that contains
 * the following: 
 * owware support jar - Jar containing resources required to perform 
 *                      upgrade actions.
 * owware resource registry - Registry of class and resource redirection
 *                            directives. 
 */
public class OWMigrationBuilder
{
    // package-level static variables
    protected static final String COMMON_REGISTRY_NAME = "conversion.properties";

    // private static variables
    private static final String RESOURCE_PATH = System.getProperty("evbelix.user.root").replace('/', File.separatorChar) + File.separator + "migration";
    /**
     * RESOURCE_PATH above is fixed when the class loads, from the evbelix.user.root system property.
     * If that property is unset, the call to replace throws and the class fails to initialise.
     */
    private static final String SUPPORT_JAR_NAME  = "migration.jar";
    /**
     * Despite its extension, registry.dat is written as a jar, with one Properties entry per
     * bundle.
     */
    private static final String REGISTRY_JAR_NAME = "registry.dat";

    private static final boolean debugOn      = false;
    /**
     * Together with XML_FOOTER, this wraps the upgrade lines into a document holding exactly one
     * OWMigrationScope bean.
     */
    private static final String XML_HEADER = "<?xml version=\"1.0\" standalone=\"yes\"?>" +
                                                 "<ow:owdata xmlns:ow=\"urn:doradosoftware\" xmlns:tns=\"urn:com/obviro/core/installer/migration\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">\n" +
                                                 "  <bean xsi:type=\"tns:OWMigrationScope\">";
    private static final String XML_FOOTER = "  </bean>\n" +
                                                 "</ow:owdata>";
    private static final char CR_CHAR = '\n';

    private static Logger log4j = Logger.getLogger(OWMigrationBuilder.class);

    // instance variables
    private Map     registryProps;
    private Map     resources;
    private boolean migrationRequired = false;

    /**
     * Outputs a message signifying the beginning of the specified operation. 
     *
     * @param operation the operation to be performed.
     */
    public static void printActionStart(String operation)
    {
        // Output appears only when System.out is an InstallerPrintStream. The pad level is set
        // absolutely: 1 for the header, then 2 for the body. printActionStop returns it to 0, so
        // start and stop calls do not nest.
        if (System.out instanceof InstallerPrintStream)
        {
            ((InstallerPrintStream) System.out).setPadLevel(1);
            ((InstallerPrintStream) System.out).printHeader("[" + operation + "] - start");
            ((InstallerPrintStream) System.out).setPadLevel(2);
        }
    } //- printActionStart

    /**
     * Outputs a message signifying completion of the specified operation. 
     *
     * @param operation the completed operation.
     */
    public static void printActionStop(String operation)
    {
        if (System.out instanceof InstallerPrintStream)
        {
            ((InstallerPrintStream) System.out).setPadLevel(1);
            ((InstallerPrintStream) System.out).printHeader("[" + operation + "] - exit");
            ((InstallerPrintStream) System.out).setPadLevel(0);
        }
    } //- printActionStop

    /**
     * Constructor.
     */
    public OWMigrationBuilder()
    {
        // The common bundle is always present, so the registry jar always has at least one entry,
        // even when no scope applies.
        this.registryProps = new HashMap();
        this.resources = new HashMap();
        this.registryProps.put(COMMON_REGISTRY_NAME, new Properties());

    } //- constructor

    /**
     * Processes the supplied component package looking for resources to be 
     * included in the migration support jar.
     * 
     * @param component the component package to be checked.
     * @throws Exception
     */
    public void parseComponentPackage(OWComponentPackageInfo component) throws Exception
    {
        // print status message
        System.out.println("\nProcessing " + component.getName() + " " + component.getVersion());

        // initialise
        ZipFile componentJar = null;
        BufferedReader reader = null;

        try
        {
            // The descriptor is scanned line by line. Text on the same line as an <upgrade> or
            // </upgrade> tag is dropped. Scanning stops at the first </upgrade>, so only the first
            // section is read. For example, the lines "<upgrade>", "<x/>", "</upgrade>" give the
            // header, then "<x/>\n", then the footer.
            reader = new BufferedReader(new StringReader(component.getDescriptor()));
            StringBuffer conversion = new StringBuffer(XML_HEADER);

            // extract the upgradable version of the package descriptor
            int upgradePosn = 0;
            String line;
            while ((line = reader.readLine()) != null)
            {
                if (line.indexOf("<upgrade>") >= 0)
                {
                    // start of upgrade section found
                    upgradePosn = 1;
                }
                else if (line.indexOf("</upgrade>") >= 0)
                {
                    // end of upgrade section found
                    break;
                }
                else if (upgradePosn != 0)
                {
                    // in the scope of the upgrade section
                    conversion.append(line).append(CR_CHAR);
                }
            }

            // only interested in component packages with upgrade sections
            if (upgradePosn != 0)
            {
                conversion.append(XML_FOOTER);

                // parse the conversion manifest
                try
                {
                    Collection scopes = OWDataXMLUtility.fromXML(conversion.toString());
                    
                    // there should only be a single scope
                    if (scopes.size() ==  1)
                    {
                        OWMigrationScope scope = (OWMigrationScope) scopes.iterator().next();

                        // check if logic is supported 
                        if (!scope.isSupported())
                        {
                        }

                        // only applicable scopes need any action
                        if (scope.isApplicable())
                        {
                            // update the registry settings
                            scope.applyRegistrations(this.registryProps);

                            // extract resources from the component package
                            List resourceDefs = scope.getResourceDefs();
                            // The package jar is opened only when resources are listed. The
                            // finally block closes it even if loading fails.
                            if (resourceDefs != null && resourceDefs.size() != 0)
                            {
                                // file resources to load exist
                                log4j.debug("opening component jar: " + component.getFileName());
                                componentJar = new ZipFile(component.getFileName());
                                log4j.debug("opened component jar");

                                // save resources
                                loadResources(component, componentJar, resourceDefs);
                            }

                            // This is set even when no resources were loaded. In that case
                            // generateSupportFiles writes only the registry.
                            this.migrationRequired = true;
                        }
                    }
                }
                catch (Exception ex)
                {
                    throw ex;
                }
            }

        } //- try
        finally
        {
            if (reader != null) {reader.close();}
            if (componentJar != null)
            {
                log4j.debug("closing component jar: " + component.getFileName());
                componentJar.close();
                log4j.debug("closed");
            }

        } //- finally

    } //- parseComponentPackage

    /**
     * @return boolean
     */
    public boolean isMigrationRequired()
    {
        // Once true, this is never reset, so it reflects every package parsed by this builder.
        return this.migrationRequired;

    } //- isMigrationRequired

    /**
     * Generates migration support files in the migration directory. 
     * 
     * @throws IOException
     */
    public void generateSupportFiles() throws IOException
    {
        System.out.println("\nGenerating migration support files");

        // write support jar
        if (this.resources.size() > 0)
        {
            // The support jar is written only when resources were gathered. The registry is always
            // written.
            createMigrationJar();
        }

        // write registry properties
        createMigrationRegistry();
    } //- generateSupportFiles

    /**
     * Removes migration support files from the migration directory. 
     * 
     * @throws IOException
     */
    public void removeSupportFiles() throws IOException
    {
        // remove registry file
        File target = new File(RESOURCE_PATH + File.separatorChar + REGISTRY_JAR_NAME);
        // A missing file is skipped. The result of delete is not checked, so a file that cannot be
        // removed stays in place without an exception.
        if (target.exists())
        {
            target.delete();
        }

        // remove migration jar file
        target = new File(RESOURCE_PATH + File.separatorChar + SUPPORT_JAR_NAME);
        if (target.exists())
        {
            target.delete();
        }
    } //- removeSupportFiles

    /**
     * Uses the supplied component package to load resources which may be 
     * required to support the upgrade process.  These resources
     * could be as simple as files or more complex like jars. 
     * 
     * @param component the source package information.
     * @param componentJar resources are gleaned from the supplied jar.
     * @param resourceDefs resource definitions that direct the collection of resources.
     * @throws IOException if a resource is missing or cannot be read.
     */
    private void loadResources(OWComponentPackageInfo component, ZipFile componentJar, List resourceDefs) throws IOException
    {
        // One buffer is reused for every read and reset each time. toByteArray returns a copy, so
        // stored arrays do not share data.
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

        for (Iterator i = resourceDefs.iterator(); i.hasNext();)
        {
            // check if resource exists
            OWResourceDef resourceDef = (OWResourceDef) i.next();
            String name = resourceDef.getResourceName();
            printActionStart("resource");
            System.out.println(name);

            ZipEntry resource = componentJar.getEntry(name);
            // A missing entry aborts with IOException. Resources already stored from earlier
            // definitions stay in the map, and printActionStop is not called.
            if (resource == null)
            {
                throw new IOException("Resource not found: " + name);
            }

            // ignore directories
            if (!resource.isDirectory())
            {
                // A nested jar is unpacked. Each non-directory entry is stored under its own entry
                // name, not under the jar's name. Because the map is keyed by name, a later entry
                // with the same name, from this or another package, replaces the earlier one.
                if (name.endsWith(".jar"))
                {
                    // this is a jar
                    ZipInputStream jarReader = null;

                    // read data from the jar
                    byteBuffer.reset();
                    // The whole nested jar is held in memory, so that ZipInputStream can read it
                    // from a byte array.
                    BufferedInputStream inputStream = new BufferedInputStream(componentJar.getInputStream(resource));
                    int value;

                    // buffer the whole jar
                    while ((value = inputStream.read()) >= 0)
                    {
                        byteBuffer.write(value);
                    }
                    inputStream.close();

                    try
                    {
                        jarReader = new ZipInputStream(new ByteArrayInputStream(byteBuffer.toByteArray()));

                        // write each jar entry as a separate resource
                        ZipEntry jarEntry;
                        while ( (jarEntry = jarReader.getNextEntry()) != null)
                        {
                            // ignore directories
                            if (jarEntry.isDirectory()) continue;

                            System.out.println("reading: " + jarEntry.getName());
                            byteBuffer.reset();
                            byte[] buffer = new byte[1000];
                            int bytesRead;
                            // Reading ends when read returns -1 at the end of the current entry.
                            // The 1000-byte chunk size only affects copy speed.
                            while ( (bytesRead = jarReader.read(buffer, 0, buffer.length)) > 0)
                            {
                                byteBuffer.write(buffer, 0, bytesRead);
                            }

                            this.resources.put(jarEntry.getName(), byteBuffer.toByteArray());
                        }
                    } //- try
                    finally
                    {
                        if (jarReader != null) {jarReader.close();}
                    }
                } //- if (jar)

                else
                {
                    // this is a file
                    byteBuffer.reset();
                    BufferedInputStream inputStream = new BufferedInputStream(componentJar.getInputStream(resource));
                    int value;

                    // buffer the whole file
                    while ((value = inputStream.read()) >= 0)
                    {
                        byteBuffer.write(value);
                    }
                    inputStream.close();

                    // save resources
                    this.resources.put(name, byteBuffer.toByteArray());
                }
            }
            printActionStop("resource");

        } //- for (resources)

    } //- loadResources

    /**
     * Creates a jar file which contains all of the registry property sets.
     * 
     * @throws IOException
     */
    private void createMigrationRegistry() throws IOException
    {
        printActionStart("registry");

        // ensure the working directory exists and any existing registry file is removed 
        File registryJar = new File(RESOURCE_PATH + File.separatorChar + REGISTRY_JAR_NAME);
        System.out.println("target: " + registryJar);
        // If the file already exists, its directory exists too, so mkdirs is needed only in the
        // other case.
        if (registryJar.exists())
        {
            registryJar.delete();
        }
        else if (registryJar.getParentFile() != null)
        {
            registryJar.getParentFile().mkdirs();
        }

        JarOutputStream jarWriter = null;

        try
        {
            jarWriter = new JarOutputStream(new BufferedOutputStream(new FileOutputStream(registryJar)));
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

            for (Iterator i = this.registryProps.entrySet().iterator(); i.hasNext();)
            {
                Map.Entry mapEntry = (Map.Entry) i.next();
                String bundleName = (String) mapEntry.getKey();
                Properties props = (Properties) mapEntry.getValue();

                // add this bundle to the jar
                byteBuffer.reset();
                // store writes a timestamp comment and then the entries, in no fixed order.
                props.store(byteBuffer, null);
                writeJarEntry(jarWriter, bundleName, byteBuffer.toByteArray());
            }
            printActionStop("registry");

        } //- try
        finally
        {
            // Closing writes the jar's central directory. Without it the file would not be a
            // readable jar.
            if (jarWriter != null) {jarWriter.close();}
        }

    } //- createMigrationRegistry


    /**
     * Creates a jar file which contains all of the gathered resources.
     * 
     * @throws IOException
     */
    private void createMigrationJar() throws IOException
    {
        // print status message
        printActionStart("resources");

        // ensure the working directory exists and any existing jar file is removed 
        File targetJar = new File(RESOURCE_PATH + File.separatorChar + SUPPORT_JAR_NAME);
        System.out.println("target: " + targetJar);
        if (targetJar.exists())
        {
            targetJar.delete();
        }
        else if (targetJar.getParentFile() != null)
        {
            targetJar.getParentFile().mkdirs();
        }

        JarOutputStream jarWriter = null;

        try
        {
            jarWriter = new JarOutputStream(new BufferedOutputStream(new FileOutputStream(targetJar)));

            // write resources into jar
            for (Iterator i = this.resources.entrySet().iterator(); i.hasNext();)
            {
                Map.Entry mapEntry = (Map.Entry) i.next();
                String name = (String) mapEntry.getKey();
                byte[] buffer = (byte[]) mapEntry.getValue();

                // add to the jar
                writeJarEntry(jarWriter, name, buffer);
            }
            printActionStop("resources");

        } //- try
        finally
        {
            if (jarWriter != null) {jarWriter.close();}
        }

    } //- createMigrationJar

    /**
     * Writes the supplied data as a new entry of the jar.
     * 
     * @param jarWriter the jar writer.
     * @param name      the entry's descriptive name.
     * @param buffer    data to write to jar.
     */
    private void writeJarEntry(JarOutputStream jarWriter, String name, byte[] buffer) throws IOException
    {
        System.out.println("writing: " + name);
        ZipEntry jarEntry = new ZipEntry(name);
        // The declared size must equal the bytes written, or closeEntry throws ZipException.
        // Writing the full buffer keeps them equal.
        jarEntry.setSize(buffer.length);
        // A duplicate entry name would throw ZipException here. Map keys are unique, so neither
        // caller passes one.
        jarWriter.putNextEntry(jarEntry);
        jarWriter.write(buffer, 0, buffer.length);
        jarWriter.closeEntry();

    } //- writeJarEntry

} //- OWMigrationBuilder
