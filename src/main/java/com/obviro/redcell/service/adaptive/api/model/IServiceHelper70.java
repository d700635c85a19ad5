package com.obviro.redcell.service.adaptive.api.model;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.redcell.rci.inventory.base.IInvData54;
import com.obviro.redcell.service.adaptive.api.IAdaptiveService57;
import com.obviro.redcell.service.adaptive.api.IServiceMember57;

import java.util.List;
import java.util.Map;

/**
 * The IServiceHelper class defines the adaptive service interface.
 * 
 * It is deployer aware which means a caller must have deployer permissions in
 * the current context when invoking these methods. However caller need not have
 * specific role-based permissions for the services themselves since these will 
 * be ignored. A caller with "global" deployer permissions will see all services 
 * regardless of service type, parent OID context, or explicit service-level
 * permissions.
 * 
 * Services include references to RCI members through the DRINQServiceMember and
 * DRINQServiceMemberDefinition objects. Client must resolve runtime values from
 * them to discover service metadata as needed. Note helper APIs for the 
 * runtime values such as the action,status, jobID, etc must be obtained from
 * the associated onNetObject type adapter implementation.
 * 
 */
public interface IServiceHelper70 
{        
    /**
     * Saves the given service.
     * 
     * @param service the service to save
     * @return IOWBCDTValidationError the validation error or null if no errors.
     * 
     * @throws Exception
     */
    public IOWBCDTValidationError saveService( IAdaptiveService57 service) throws Exception; 
    
    /**
     * Updates the given service member with changes from the new service.
     * 
     * @param oldService
     * @param newService
     * @param memberName
     * @return IOWBCDTValidationError the validation error or null if no errors.
     * 
     * @throws Exception
     */
    public IOWBCDTValidationError updateServiceMember( IAdaptiveService57 oldService, IAdaptiveService57 newService, String memberName ) throws Exception;

    /** 
     * Returns the ServiceDefinition for the specified OID.
     * 
     * @param oid of service definition
     * 
     * @return ServiceDefinition 
     */
    public ServiceDefinition getServiceDefinition(String oid);

    /** 
     * Returns the Service details for the specified service OID. 
     * An adaptive service implementation oid must be specified.
     * 
     * @param serviceOID
     * 
     * @return ServiceDetail
     */
    public ServiceDetail getServiceDetail(String serviceOID);
    
    /**
     * Returns the ServiceDetail for the specified service OID. 
     * 
     * @param serviceOID
     * @param isModifiedView return only modified attributes
     * 
     * @return ServiceDetail
     */
    public ServiceDetail getServiceDetail(String serviceOID, boolean isModifiedView);    
           
    /**
     * Returns the ServiceNode for the given oid with its base attributes and members.
     * A service implementation oid must be specified.
     * 
     * @param serviceOID
     * 
     * @return ServiceInfo
     */
    public ServiceNode getAllServiceInfo(String serviceOID);

    /**
     * Returns the ServiceNode for the given oid with only its base attributes.
     * A service implementation oid must be specified.
     * 
     * @param serviceOID
     * 
     * @return ServiceInfo
     */
    public ServiceNode getBaseServiceInfo(String serviceOID);
    
    /**
     * Returns the ServiceNode for the given oid with its membership attributes.
     * A service implementation oid must be specified.
     * 
     * @param serviceOID
     * 
     * @return ServiceInfo
     */
    public ServiceNode getServiceInfo(String serviceOID);
    
    /**
     * Returns the ServiceNode for the given DRCIServiceEntityList.
     * A service implementation oid must be specified.
     * 
     * @param service
     * 
     * @return ServiceInfo
     */
    public ServiceNode getServiceInfo(IAdaptiveService57 service);

    /**
     * Returns the ServiceDataVersion information for this service.
     * The list returned is sorted in version order with latest entry first.
     * A service implementation entitylist must be specified.
     * 
     * @param service
     *     
     * @return List of ServiceDataVersion
     */
    public List<ServiceDataVersion> getDataVersions(IAdaptiveService57 service);
    
    /**
     * Sets the active version of the service.
     * Version specified must be one of the available data versions.
     * 
     * @param service
     * @param activeVersion
     * 
     */
    public void setActiveVersion(IAdaptiveService57 service, String activeVersion);

    /**
     * Invokes asynchronous generation of the XML for the specified service. 
     * The listener is then notified on completion.
     * 
     * @param listener 	 listener for the preview
     * @param serviceOID id of the service
     * 
     * @return   map of service oid to preview
     */
    public Map<String, String> getPreview(IServicePreviewListener70 listener, String serviceOID);
    
    /**
     * Returns complete details for the specified data version.
     * 
     * @param service
     * @param version
     * 
     * @return ServiceDetail
     */
    public ServiceDetail getVersionDetail(IAdaptiveService57 service, String version);
    
    /**
     * Returns ServiceDetail modifications between the two specified versions.
     * 
     * @param service
     * @param version1
     * @param version2
     * 
     * @return ServiceDetail
     */
    public ServiceDetail compareVersionDetail(IAdaptiveService57 service, String version1, String version2);
   
    /**
     * Returns the associated RCI data for the specified member.
     * 
     * @param service
     * @param memberName
     * 
     * @return the service member data or null if there is none
     */
    public IInvData54 getServiceMemberData(IAdaptiveService57 service, String memberName);
    
    /**
     * Returns the member attributes for the given member name.
     * 
     * @param service the DRCIServiceEntityList
     * @param memberName the member reference attribute name
     * @return the member attributes
     */
    public List<String> getMemberAttributes( IAdaptiveService57 service, String memberName);
    
    /**
     * Returns the simple deploy command attribute name for the given service
     * 
     * @param service      the DRCIServiceEnityList
     * 
     * @return String attribute name
     */    
    public String getDeployCommandAttribute(IAdaptiveService57 service); 
    
    /**
     * Returns the simple undeploy command attribute name for the given service
     * 
     * @param service      the DRCIServiceEnityList
     * 
     * @return String attribute name
     */    
    public String getUndeployCommandAttribute(IAdaptiveService57 service);     
    
    /**
     * Creates an object to support member add operation. This is intended to
     * be used for membership editing in the UI. Caller provides the new member
     * definition so information like the name length (OWRCIManagedObject.MEMBER_NAME_LEN)
     * can be set by the caller.
     *
     * @param service
     * @param definitionOID of the new service member.
     * 
     * @return Service member to add
     */ 
    public IServiceMember57 createServiceMemberForAdd(IAdaptiveService57 service, String definitionOID);
    
    /**
     * Adds the member with default attributes to the existing service. This
     * may be invoked from a client that provides membership editing (UI),
     * or through the preparePropertiesForAdd typically executed in server-side
     * deployer notification logic.
     *
     * The serviceMember parameter should be one that was created through the
     * createServiceMemberForAdd method. This provides supplemental metadata
     * such as valid length for the member name.
     *
     * Member continues to require configuration before the service can be deployed. If
     * member with same name already exists, then associated data will be reset to defaults.
     * 
     * @param service an existing provisioned service
     * @param serviceMember the member to add
     * 
     * @return IOWBCDTValidationError the validation error or null if no errors.
     * 
     * @throws Exception
     */ 
    public IOWBCDTValidationError addServiceMember(IAdaptiveService57 service, IServiceMember57 serviceMember) throws Exception;
    
    /**
     * Returns the diagnostic task to use with this service.
     * @param serviceOID
     * 
     * @return String the diagnostic task
     * 
     * @throws OWUserException
     */
    public String getDiagnosticTask(String serviceOID) throws OWUserException;

    /**
	 * Creates a new policy with the given name.
     * 
     * @param serviceName name of policy
     * 
     * @return the policy object
     * 
     * @throws Exception
     */    
    public IAdaptiveService57 createPolicy(String serviceName) throws Exception;
    
    /**
	 * Creates a new policy template with the given name.
     * 
     * @param serviceName name of policy template
     * 
     * @return the policy template object
     * 
     * @throws Exception
     */   
    public IAdaptiveService57 createPolicyTemplate(String serviceName) throws Exception;
    
    /**
     * Copies policy associations from the provided policy template to the provided policy.
     * 
     * @param templateOID OID of the policy template to copy from
     * @param policyOID OID of the policy to copy to
     * @return The updated policy including the copied template PEP information
     * @throws Exception
     */
    public IAdaptiveService57 copyFromPolicyTemplate(String templateOID, String policyOID) throws Exception;
    
    /**
     * Method to inherit policy information from the provided template onto the provided policy. A policy association will not be created
     * @param templateOID OID of the policy template to copy from
     * @param policyOID OID of the policy to copy to
     * @return The updated policy including inherited policy information from the template
     * @throws Exception
     */
    public IAdaptiveService57 inheritPolicyTemplate(String templateOID, String policyOID) throws Exception;
    
    /**
     * Returns a text based preview of the service
     * @param serviceOID the service to preview
     * @return the preview
     * @throws Exception
     */
    public String simplePreview(String serviceOID) throws Exception;
    
    /**
     * Returns a text based preview of the service
     * @param service
     * @return the preview
     * @throws Exception
     */
    public String simplePreview(IAdaptiveService57 service) throws Exception;
}
