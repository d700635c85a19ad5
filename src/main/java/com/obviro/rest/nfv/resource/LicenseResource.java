/*
 * License descriptor and license record routes under /nfv/license. Each handler passes the servlet
 * request to AppserverClient.forwardRequest and returns its Response. The two POST routes also
 * pass the deserialized body, a LicenseDescriptorImpl or a LicenseRecords. Records can be listed
 * on their own under /records or scoped to one descriptor under descriptors/{id}/records. Path ids
 * are bound but not read in the method bodies, and nothing is cached or validated in this class.
 */
package com.obviro.rest.nfv.resource;

import com.obviro.rest.nfv.domain.license.LicenseDescriptorImpl;
import com.obviro.rest.nfv.domain.license.LicenseRecordImpl;
import com.obviro.rest.nfv.domain.license.LicenseRecordImpl.LicenseRecords;
import com.obviro.rest.util.AppserverClient;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.apache.log4j.Logger;

@Path("/nfv/license")
@Api(value = "nfv-license")
public class LicenseResource {

	private static Logger log4j = Logger.getLogger(LicenseResource.class);

	@GET
	@Path("/descriptors/{id}")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Returns specified License Descriptor", response = LicenseDescriptorImpl.class)
	public Response get(
	                @Context HttpServletRequest request,
	                @PathParam("id") String id) {
	    
        return AppserverClient.forwardRequest(request);
	}
	
	@GET
	@Path("/descriptors")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Returns all License Descriptors", response = LicenseDescriptorImpl.class, responseContainer = "List")
	public Response getAll(
	                @Context HttpServletRequest request) {
	    
        return AppserverClient.forwardRequest(request);
	}
	
	@POST
	@Path("/descriptors")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Creates new License Descriptor", response = LicenseDescriptorImpl.class)
	public Response create(
	                @Context HttpServletRequest request,
	                LicenseDescriptorImpl descriptor) {
	    
        return AppserverClient.forwardRequest(request, descriptor);
	}

	@DELETE
	@Path("/descriptors/{id}")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Delete specified License Descriptor")
	public Response delete(
	                @Context HttpServletRequest request,
	                @PathParam("id") String id) {
	    
        return AppserverClient.forwardRequest(request);
	}
	
	@GET
    @Path("/records")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Get all License Records", response = LicenseRecordImpl.class, responseContainer = "List")
    public Response getRecords(
                    @Context HttpServletRequest request) {
        
        return AppserverClient.forwardRequest(request);
    }
	
	@GET
    @Path("/records/{id}")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Get specified License Record", response = LicenseRecordImpl.class)
    public Response getRecord(
                    @Context HttpServletRequest request,
                    @PathParam("id") String id) {
        
        return AppserverClient.forwardRequest(request);
    }

    @GET
    @Path("descriptors/{id}/records")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Get License Records for Descriptor", response = LicenseRecordImpl.class, responseContainer = "List")
    public Response getRecords(
                    @Context HttpServletRequest request,
                    @PathParam("id") String id) {
        
        return AppserverClient.forwardRequest(request);
    }
    
    @POST
    @Path("descriptors/{id}/records")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Create pool of License Records for Descriptor", response = LicenseRecordImpl.class, responseContainer = "List")
    public Response createRecords(
                    @Context HttpServletRequest request,
                    @PathParam("id") String id,
                    LicenseRecords records) {
        
        return AppserverClient.forwardRequest(request, records);
    }
	
	@GET
	@Path("/descriptors/{id}/export")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Export specified License Descriptor", response = LicenseDescriptorImpl.class)
	public Response exportLicense(
	                @Context HttpServletRequest request,
	                @PathParam("id") String id) {
	    
        return AppserverClient.forwardRequest(request);
	}
	
}
