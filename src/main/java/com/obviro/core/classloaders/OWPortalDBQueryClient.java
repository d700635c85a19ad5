/*
 * Builds explorer trees of runtime forms for display, using the package and form listings
 * inherited from OWClassesDBQueryClient. For a framework, getFormInfoForFramework collects every
 * form with an association naming it. getGroupInfoForFramework then files those forms into an
 * OWFormGroup by each association's group path. getGroupNode turns that group, recursively, into
 * OWExplorerNodeContainer nodes ordered by position. getFormNodes instead lists every package,
 * sorted, with its forms beneath it, and when a styles vector is supplied a per-form copy of the
 * style info is added to it so each form node can carry its own icon and tool tip.
 */
package com.obviro.core.classloaders;

import com.obviro.common.utility.OWQuickSort;
import com.obviro.common.utility.OWStringCompare;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.extensions.OWClassFinderException;
import com.obviro.runtime.OWFormAssociation;
import com.obviro.runtime.OWFormAssociationGroup;
import com.obviro.runtime.OWFormGroup;
import com.obviro.runtime.OWFormGroupPosition;
import com.obviro.runtime.OWRuntimeFormInfo;
import com.obviro.runtime.OWRuntimeFormUtil;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Package names come from getPackageNamesAsVector and form names from getOWFormNamesAsVector, both
 * inherited from OWClassesDBQueryClient.
 */
public class OWPortalDBQueryClient extends OWClassesDBQueryClient {

    private static final org.apache.log4j.Logger log = org.apache.log4j.Logger.getLogger(com.obviro.core.classloaders.OWPortalDBQueryClient.class);

	public static Hashtable formInfoHash = new Hashtable();


	/**
	 * @throws OWClassFinderException
     */
    public OWPortalDBQueryClient() throws OWClassFinderException {
	}


    /**
     * Delegates with isUseTitle true, so form nodes are labelled with their titles.
     */
    public OWExplorerNodeContainer getFormNodesForFramework(String frameworkName,
                                                            String portalName,
                                                            OWExplorerStyleInfo styleInfo,
                                                            Vector styles) throws OWClassFinderException {
        return getFormNodesForFramework(frameworkName, portalName, styleInfo, styles, true);
    }

    public OWExplorerNodeContainer getFormNodesForFramework(String frameworkName,
                                                            String portalName,
                                                            OWExplorerStyleInfo styleInfo,
                                                            Vector styles,
                                                            boolean isUseTitle) throws OWClassFinderException {

        OWFormGroup portalGroupInfo = this.getGroupInfoForFramework(frameworkName);
        // portalName becomes the node style of the root and of every group node below it; form
        // nodes get their own style names from styleInfo or from per-form styles.
        return getGroupNode(portalGroupInfo, portalName, styleInfo, styles, isUseTitle);

    }


    public OWExplorerNodeContainer getFormNodesForFramework(String frameworkName,
                                                            String portalName,
                                                            String styleName) throws OWClassFinderException {
        return getFormNodesForFramework(frameworkName, portalName, styleName, true);
    }

    public OWExplorerNodeContainer getFormNodesForFramework(String frameworkName,
                                                            String portalName,
                                                            String styleName,
                                                            boolean isUseTitle) throws OWClassFinderException {

        OWFormGroup portalGroupInfo = this.getGroupInfoForFramework(frameworkName);

        // A fresh style info carrying only the given name; because styles is passed as null,
        // getGroupNode gives every form node this name and creates no per-form styles.
        OWExplorerStyleInfo styleInfo = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
        styleInfo.setName(styleName);

        return getGroupNode(portalGroupInfo, portalName, styleInfo, null, isUseTitle);

    }


  /**
   * Recursively converts a group and its subgroups into a node tree. Subgroups and forms are
   * gathered in one TreeMap keyed by position plus a small fraction, then added in key order, so
   * groups and forms are interleaved by position rather than kept apart.
   */
  private OWExplorerNodeContainer getGroupNode(OWFormGroup groupNode,
  											   String nodeStyle,
  											   OWExplorerStyleInfo styleInfo,
                                               Vector styles,
                                               boolean useTitle
                                               )
  {



		OWExplorerNodeContainer exNode = new OWExplorerNodeContainer("", groupNode.getGroupName(), "", nodeStyle);
		Enumeration forms = groupNode.getFormsAsVector().elements();
		Enumeration groups = groupNode.getGroupsAsVector().elements();

		String styleName = styleInfo.getName();
		TreeMap subNodes = new TreeMap();
        int nbrGroups = groupNode.getGroupsAsVector().size();
        int nbrForms = groupNode.getFormsAsVector().size();
        int nbrSubNodes = nbrGroups + nbrForms;
        // smallest power of ten not below the number of sub nodes, used to keep sort keys unique
        double mult = 0;
        int power = 0;
        // Example: 3 sub nodes give mult 10 and decimalSize 0.1; 42 sub nodes give mult 100 and
        // 0.01. With no sub nodes the loop does not run and decimalSize is never used.
        while (mult < nbrSubNodes) {
            power += 1;
            mult = Math.pow(10, power);
        }
        // A position of 0 is read as unset and replaced with this value, so such entries sort
        // after lower explicit positions.
        int defPosition = 1000000;
        double decimalSize = 1 / mult;
        // count is shared by groups and forms, so on equal positions the earlier visited entry
        // gets the smaller key, and groups come before forms. For example, with one group and one
        // form both at position 5 and two sub nodes, the keys are 5.1 and 5.2.
        int count = 1;


        while (groups.hasMoreElements()) {
            OWFormGroup subGroup = (OWFormGroup) groups.nextElement();
            Vector localStyles;
            // With styles null the recursion also passes null, keeping per-form styles off for the
            // whole subtree; otherwise a child's styles are gathered in its own vector and
            // appended after the call returns.
            if (styles == null) {
                localStyles = null;
            } else {
                localStyles = new Vector();
            }
            OWExplorerNodeContainer subNode = getGroupNode(subGroup, nodeStyle, styleInfo, localStyles, useTitle);
            if (localStyles != null) {
                styles.addAll(localStyles);
            }

            int groupPosition = subGroup.getPosition() == 0 ? defPosition : subGroup.getPosition();
            // Distinct count values keep keys distinct, so TreeMap.put does not replace an earlier
            // entry that has the same position.
            subNodes.put(new Double(groupPosition + count * decimalSize), subNode);
            count += 1;
        }

        while (forms.hasMoreElements()) {
            OWRuntimeFormInfo nodeInfo = (OWRuntimeFormInfo) forms.nextElement();
            String shortFormName = nodeInfo.getFormName();
            Object styleConstants = null;
            String nSStyleName;
            try {
                // Without a styles vector every form shares styleInfo's name; with one, the form
                // gets a clone named after its short form name plus Style, and its icon and tool
                // tip are copied when present.
                if (styles == null) {
                    nSStyleName = styleName;
                } else {
                    OWExplorerStyleInfo nSStyleInfo = (OWExplorerStyleInfo) styleInfo.clone();
                    nSStyleName = shortFormName + "Style";
                    nSStyleInfo.setName(nSStyleName);
                    styles.add(nSStyleInfo);
                    if (nodeInfo.getIconInfo() != null) {
                        nSStyleInfo.setIcon(nodeInfo.getIconInfo());
                    }
                    if (nodeInfo.getToolTipText() != null) {
                        nSStyleInfo.setToolTipText(nodeInfo.getToolTipText());
                    }
                }//else
            } catch (Exception cloneEx) {
                // If cloning or setting the style fails, the form node gets an empty style name
                // and the tree is still built.
                nSStyleName = "";
                if (log.isTraceEnabled()) {
                    log.trace("OWPortalDBQueryClient.getGroupNode() : Style could not be cloned.  Using default Style.");
                }
            }

            String fullFormName = nodeInfo.getFullFormName();
            // isUseTitle chooses between the form's title and its short form name as the visible
            // label.
            String title = useTitle ? nodeInfo.getTitle() : shortFormName;
            // The third argument joins the full form name and the literal Form with a semicolon,
            // e.g. x.Y becomes x.Y;Form.
            OWExplorerNodeContainer portalNode = new OWExplorerNodeContainer("", title, fullFormName + ";" + "Form", nSStyleName);
            int formPosition = nodeInfo.getPosition() == 0 ? defPosition : nodeInfo.getPosition();
            subNodes.put(new Double(formPosition + count * decimalSize), portalNode);
            count += 1;
        }

        // TreeMap.values iterates in ascending key order, which fixes the order of the children.
        for (OWExplorerNodeContainer subNode : (Collection<OWExplorerNodeContainer>) subNodes.values()) {
            exNode.add(subNode);
      }


		return exNode;
	}//getGroupNode


    /**
     * Files each form of the framework into a fresh group tree named after the framework. An
     * association counts here only if its framework name equals frameworkName exactly, while
     * getFormInfoForFramework matches ignoring case. Associations with an empty group list are
     * skipped, so the form is not placed through them.
     */
    public OWFormGroup getGroupInfoForFramework(String frameworkName) throws OWClassFinderException {
        OWFormGroup retGroup = null;
        retGroup = new com.obviro.runtime.OWFormGroup();
        retGroup.setGroupName(frameworkName);
        Enumeration formInfos = getFormInfoForFramework(frameworkName).elements();
        OWRuntimeFormInfo nodeInfo;
        Enumeration assocs;
        while (formInfos.hasMoreElements()) {
            nodeInfo = (OWRuntimeFormInfo) formInfos.nextElement();
            assocs = nodeInfo.getAssociations().associations.elements();
            while (assocs.hasMoreElements()) {
                OWFormAssociation assoc = (com.obviro.runtime.OWFormAssociation) assocs.nextElement();
                if (assoc.frameworkName.equals(frameworkName)) {

                    // The path lists the association's groups in stored order, each with its group
                    // name and position, and is handed to setFormPath together with the form.
                    OWFormGroupPosition[] path = new OWFormGroupPosition[assoc.groups.size()];
                    int count = 0;
                    Enumeration groups = assoc.groups.elements();
                    while (groups.hasMoreElements()) {
                        OWFormAssociationGroup aGroup = (com.obviro.runtime.OWFormAssociationGroup) groups.nextElement();
                        path[count] = new com.obviro.runtime.OWFormGroupPosition(aGroup.groupName, aGroup.position);
                        count += 1;
                    }//while more groups
                    if (count > 0) {
                        // The form's position is taken from this association before filing, so
                        // getGroupNode later orders the form by the position it has in this
                        // framework.
                        nodeInfo.setPosition(assoc.position);
                        retGroup.setFormPath(path, nodeInfo);
                    }
                }//if associated with correct framework
            }//while more associations
        }//while more forms
        return retGroup;
	}//getGroupInfoForFramework

    /**
     * Builds and prints the group tree for one framework name; any failure, including one from the
     * constructor, is printed as a stack trace.
     */
    public static void main(String[] args) {
        try {
            OWFormGroup targetGroup = (new com.obviro.core.classloaders.OWPortalDBQueryClient()).getGroupInfoForFramework("Redcell");
            System.out.println(targetGroup.toString());
        } catch (Exception error) {
            error.printStackTrace();
        }//catch
    }//main

    /**
     * Scans every package listed by getPackageNamesAsVector(true) and returns each form with at
     * least one association whose framework name matches ignoring case. The break stops at the
     * first match, so a form with several matching associations is added only once per listing.
     */
    public Vector getFormInfoForFramework(String frameworkName) throws OWClassFinderException {
        Vector retVector = new Vector();
        Vector allNodes = getPackageNamesAsVector(true);
        Enumeration nodes = allNodes.elements();
        Enumeration appForms;
        Enumeration allAssociations;
        while (nodes.hasMoreElements()) {
            appForms = getFormInfoForPackage((String) nodes.nextElement()).elements();
            while (appForms.hasMoreElements()) {
                OWRuntimeFormInfo nextForm = (OWRuntimeFormInfo) appForms.nextElement();
                allAssociations = nextForm.getAssociations().associations.elements();
                while (allAssociations.hasMoreElements()) {
                    OWFormAssociation nextAssoc = (com.obviro.runtime.OWFormAssociation) allAssociations.nextElement();
                    if (nextAssoc.frameworkName.equalsIgnoreCase(frameworkName)) {
                        retVector.add(nextForm);
                        break;
                    }//if
                }//while
            }//while
        }//while
        return retVector;
	}//getFormInfoForFramework

    /**
     * Delegates with title labels and icons both switched on.
     */
    public OWExplorerNodeContainer getFormNodes(OWExplorerStyleInfo styleInfo,
                                                Vector styles,
                                                String nodeStyle) {
        return getFormNodes(styleInfo, styles, nodeStyle, true, true);
    }

    /**
     * Builds a two-level tree: an unnamed root, one node per package sorted with OWStringCompare,
     * and one node per form in listing order. styles must be non-null, since each form's cloned
     * style is added to it.
     */
    public OWExplorerNodeContainer getFormNodes(OWExplorerStyleInfo styleInfo,
                                                Vector styles,
                                                String nodeStyle,
                                                boolean useTitle,
                                                boolean constructIcon) {

        OWExplorerNodeContainer retNode = new OWExplorerNodeContainer("", "", "", "");
        // Any exception, including a null styles vector or a failed clone, is printed, and the
        // nodes built so far are returned.
        try {
            OWPortalDBQueryClient client = new OWPortalDBQueryClient();
            OWStringCompare strComp = new OWStringCompare();
            Object[] packages = client.getPackageNamesAsVector(true).toArray();
            OWQuickSort.sort(packages, strComp);
            for (int i = 0; i < packages.length; i++) {
                String packageName = (String) packages[i];
                OWExplorerNodeContainer packageNode = new OWExplorerNodeContainer("", packageName, "", nodeStyle);
                Enumeration appForms = client.getFormInfoForPackage(packageName).elements();
                while (appForms.hasMoreElements()) {
                    OWRuntimeFormInfo nodeInfo = (OWRuntimeFormInfo) appForms.nextElement();
                    String shortFormName = nodeInfo.getFormName();
                    Object styleConstants = null;
                    String formPortalName;
                    OWExplorerStyleInfo nSStyleInfo = (OWExplorerStyleInfo) styleInfo.clone();
                    formPortalName = shortFormName + "Style";
                    nSStyleInfo.setName(formPortalName);
                    styles.add(nSStyleInfo);
                    // constructIcon only governs the icon; the tool tip is copied whenever it is
                    // present.
                    if (constructIcon && nodeInfo.getIconInfo() != null) {
                        nSStyleInfo.setIcon(nodeInfo.getIconInfo());
                    }
                    if (nodeInfo.getToolTipText() != null) {
                        nSStyleInfo.setToolTipText(nodeInfo.getToolTipText());
                    }

                    OWExplorerNodeContainer formNode;
                    // Here the full name is built from the package and form name rather than taken
                    // from getFullFormName.
                    String fullFormName = packageName + "." + nodeInfo.getFormName();
                    if (useTitle) {
                        formNode = new OWExplorerNodeContainer("", nodeInfo.getTitle(), fullFormName + ";" + "Form", formPortalName);
                    } else {
                        formNode = new OWExplorerNodeContainer("", shortFormName, fullFormName + ";" + "Form", formPortalName);
                    }
                    packageNode.add(formNode);
                }
                retNode.add(packageNode);
            }//for more packages
        } catch (Exception error) {
            error.printStackTrace();
        }
        return retNode;

    }//getFormNodes

	/**
	 * Each form is read through its JAVAGUI class. If listing the package or reading a form fails,
	 * the error is thrown to the caller.
	 */
	public Vector getFormInfoForPackage(String packageName) throws OWClassFinderException
	{
        Vector retVect = null;
		try {
            Vector allForms = getOWFormNamesAsVector(packageName, true);
            // Sized to the form count, holding one runtime info per listed form in listing order.
            retVect = new Vector(allForms.size());
            Enumeration forms = allForms.elements();
            while (forms.hasMoreElements()) {
                String nextForm = (String) forms.nextElement();
                // a form is stored under its own name; its runtime information is on its JAVAGUI class
                retVect.add(OWRuntimeFormUtil.getRuntimeInfoForForm(nextForm.endsWith("JAVAGUI") ? nextForm : nextForm + "JAVAGUI"));
            }//while more forms
		}//try
		catch (Exception error)
		{	if (error instanceof OWClassFinderException) {
                // Finder errors reach the caller unchanged; any other failure is wrapped in an
                // unchecked RuntimeException.
                throw (OWClassFinderException) error;
            }
            throw new RuntimeException(error);
		}
        return retVect;
	}//getFormInfoForPackage

}
