/*
 * Collects the objects handed over by the bridges in packageContents. restorePackageObjects then
 * groups them by simple class name, commits each one through OWMetaAPIClient, gathers the source
 * files they generate and compiles them all in one pass. Compiler messages are offered to every
 * saved object, errors are kept in compileErrors, and rules are committed again with their
 * rendered flag. Each listener slot holds one listener, and each add replaces the previous one.
 * cancelImportBatch only sets a flag that the save loop and the compile step check.
 */
package com.obviro.core.metaimpexp;

import com.obviro.core.beangeneration.DevelopmentTreeActions;
import com.obviro.core.beangeneration.IOWCodeGenListener;
import com.obviro.core.compiler.OWCompilerMsg;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.OWCategory;
import com.obviro.core.metamodel.base.OWPackage;
import com.obviro.core.metamodel.base.OWPrimDesc;
import com.obviro.core.metamodel.base.OWRule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.Vector;

/**
 * Receives the objects the XML bridges restore for an import batch, then saves them to the meta
 * repository, generates their source and compiles it. Packages and categories are saved first, then
 * the other objects set by set, classes before the objects that use them.
 */
public class OWXMLPackageImporter implements IOWXMLJunctionOutput {
    /** The order in which the sets are saved; sets of other types follow. */
    private static final List SET_ORDER = Arrays.asList(new String[] {"OWPackage", "OWCategory", "OWClass", "OWNPClass",
            "OWEvent", "OWRule", "OWForm", "OWBlob", "OWGraphic", "OWApplication", "OWDomainQuery", "OWDomainBluePrint"});

    private final OWImporterClient importerClient;
    /** The package to import into; null keeps each object's own package. */
    private final String userProject;
    /**
     * Filled by vOnNewRestoredObject in arrival order. getPackageContents returns this same
     * Vector, not a copy.
     */
    private Vector packageContents = new Vector();
    private Vector compileErrors = new Vector();
    private IOWCodeGenListener importListener = null;
    private IOWXMLListener xmlListener = null;
    /**
     * Nothing here resets it, so after a cancel, later restorePackageObjects calls on this
     * instance also stop at the first object.
     */
    private boolean cancelled = false;

    public OWXMLPackageImporter(OWImporterClient importerClient, String userProject) {
        this.importerClient = importerClient;
        this.userProject = userProject;
    }

    public void addImportListener(IOWCodeGenListener listener) {
        importListener = listener;
    }

    public void addXMLListener(IOWXMLListener listener) {
        xmlListener = listener;
    }

    @Override
    public void vOnNewRestoredObject(Object oObj) {
        packageContents.add(oObj);
    }

    public Vector getPackageContents() {
        return packageContents;
    }

    public void clearPackageContents() {
        packageContents = new Vector();
    }

    public void setPackageContents(Vector contents) {
        packageContents = contents;
    }

    public Vector getCompileErrors() {
        return compileErrors;
    }

    public void cancelImportBatch() {
        cancelled = true;
    }

    /**
     * Saves, generates and compiles the package contents. Compiler errors are kept for
     * getCompileErrors and given to the import listener; rules are marked rendered when their
     * source compiled without errors.
     */
    public void restorePackageObjects() throws Exception {
        compileErrors = new Vector();
        // Falls back to a new client when the importer client has none.
        OWMetaAPIClient metaAPI = importerClient.metaAPI != null ? importerClient.metaAPI : new OWMetaAPIClient();

        // Pre-seeding the LinkedHashMap with SET_ORDER fixes the save order. A type that is not
        // listed gets its own set, appended after the listed ones in first-seen order.
        Map sets = new LinkedHashMap();
        for (Iterator it = SET_ORDER.iterator(); it.hasNext();)
            sets.put(it.next(), new ArrayList());
        for (Iterator it = packageContents.iterator(); it.hasNext();) {
            Object obj = it.next();
            // Objects that are not OWPrimDesc are dropped without notice.
            if (!(obj instanceof OWPrimDesc))
                continue;
            // Grouping is by exact simple class name, so a subclass of OWClass forms its own set
            // instead of joining OWClass.
            String setName = obj.getClass().getSimpleName();
            if (!sets.containsKey(setName))
                sets.put(setName, new ArrayList());
            ((List) sets.get(setName)).add(obj);
        }

        List saved = new ArrayList();
        // A TreeSet, so a file generated by more than one object is compiled once, and the files
        // stay in sorted order.
        TreeSet sourceFiles = new TreeSet();
        for (Iterator s = sets.entrySet().iterator(); s.hasNext();) {
            Map.Entry set = (Map.Entry) s.next();
            List objects = (List) set.getValue();
            // Empty pre-seeded sets are skipped without any listener call.
            if (objects.isEmpty())
                continue;
            // Packages and categories get no set announcement.
            if (xmlListener != null && !(set.getKey().equals("OWPackage") || set.getKey().equals("OWCategory")))
                xmlListener.xmlImportingSet((String) set.getKey(), objects.size());
            for (Iterator it = objects.iterator(); it.hasNext();) {
                // Returns at once, with no compile step. Objects committed before the cancel stay
                // in the repository.
                if (cancelled)
                    return;
                OWPrimDesc prim = (OWPrimDesc) it.next();
                boolean isPackage = prim instanceof OWPackage;
                // Packages and categories keep their own package name, and every other object is
                // moved into userProject.
                if (userProject != null && !isPackage && !(prim instanceof OWCategory))
                    prim.setPackageName(userProject);
                // A package that is not stored yet is added, as the Creation Centre's new package is.
                if (!isPackage && !(prim instanceof OWCategory) && metaAPI.isPackageValid(prim.getPackageName())) {
                    metaAPI.addPackage(prim.getPackageName(), prim.getPackageName());
                    if (xmlListener != null)
                        xmlListener.xmlImportingPackage(prim.getPackageName());
                }
                if (importListener != null)
                    importListener.status("Importing " + prim.getFullClassName());
                metaAPI.commitObject(prim);
                saved.add(prim);
                if (xmlListener != null) {
                    if (isPackage)
                        xmlListener.xmlImportingPackage(prim.getFullClassName());
                    else
                        xmlListener.xmlElementImported(prim.getFullClassName(), prim);
                }
                // Packages and categories are saved but generate no source.
                if (isPackage || prim instanceof OWCategory)
                    continue;
                try {
                    sourceFiles.addAll(prim.generateAllSource(metaAPI));
                } catch (Exception e) {
                    // Without an import listener, a generation failure ends the whole import with
                    // the earlier objects already committed. With a listener, the failure is
                    // reported and the loop goes on to the next object.
                    if (importListener == null)
                        throw e;
                    importListener.codeGenFailure(e);
                }
            }
        }

        // Also skipped when every object was a package or a category.
        if (sourceFiles.isEmpty() || cancelled)
            return;
        if (xmlListener != null)
            xmlListener.xmlImportStatus("Compiling " + sourceFiles.size() + " source file(s)");
        DevelopmentTreeActions.compileItems(sourceFiles);
        List messages = DevelopmentTreeActions.getCompMsgs();
        // Every message is offered to every saved object, so the work is messages times objects;
        // for example, 3 messages and 10 objects make 30 calls.
        for (Iterator m = messages.iterator(); m.hasNext();) {
            OWCompilerMsg msg = (OWCompilerMsg) m.next();
            for (Iterator it = saved.iterator(); it.hasNext();)
                ((OWPrimDesc) it.next()).addErrorIfItApplies(msg);
            if (msg.isError())
                compileErrors.add(msg);
        }
        // Runs after all messages have been offered, so hasErrors reflects the whole compile. The
        // rule is committed a second time to store the flag.
        for (Iterator it = saved.iterator(); it.hasNext();) {
            Object prim = it.next();
            if (prim instanceof OWRule) {
                ((OWRule) prim).setRendered(!((OWRule) prim).hasErrors());
                metaAPI.commitObject((OWRule) prim);
            }
        }
        // The listener receives the same Vector that getCompileErrors returns.
        if (!compileErrors.isEmpty() && importListener != null)
            importListener.compileFailure(compileErrors);
    }
}
