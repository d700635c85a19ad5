/*
 * Create, read, update and delete routes for license accounts under /nfv/license/account. Each
 * handler relays through AppserverClient.forwardRequest and returns its Response as is. Read and
 * delete pass only the servlet request. Create and update also pass the LicenseAccountImpl that
 * JAX-RS deserialized from the JSON body, so forwardRequest receives the parsed object rather than
 * raw bytes. Nothing is validated or stored here.
 */
package com.obviro.rest.nfv.resource;

import com.obviro.rest.nfv.domain.license.LicenseAccountImpl;
import com.obviro.rest.util.AppserverClient;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.apache.log4j.Logger;

@Path("/nfv/license/account")
@Api(value = "nfv-license-account")
public class LicenseAccountResource {

	private static Logger log4j = Logger.getLogger(LicenseAccountResource.class);

	@GET
	@Path("{id}")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Returns specified License Account", response = LicenseAccountImpl.class)
	public Response get(
	                @Context HttpServletRequest request,
	                @PathParam("id") String id) {
	    
        return AppserverClient.forwardRequest(request);
	}
	
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Returns all License Accounts", response = LicenseAccountImpl.class, responseContainer = "List")
    public Response getAll(
                @Context HttpServletRequest request) {
        
        return AppserverClient.forwardRequest(request);
    }
	
	@POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Creates new License Account", response = LicenseAccountImpl.class)
	public Response create(
	                @Context HttpServletRequest request,
	                LicenseAccountImpl Account) {
	    
        return AppserverClient.forwardRequest(request, Account);
	}
	
	@DELETE
	@Path("{id}")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Delete specified License Account")
	public Response delete(
	                @Context HttpServletRequest request,
	                @PathParam("id") String id) {
	    
        return AppserverClient.forwardRequest(request);
	}
	
	@PUT
    @Path("{id}")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Update specified License Account", response = LicenseAccountImpl.class)
    public Response update(
                    @Context HttpServletRequest request,
                    @PathParam("id") String id,
                    LicenseAccountImpl Account) {
        
        return AppserverClient.forwardRequest(request, Account);
    }
}
