/*
 * Network service record routes under /nfv/nsr: list, read, stage, fetch deploy parameters,
 * deploy, scale in, scale out, terminate and delete. Handlers pass the servlet request to
 * AppserverClient.forwardRequest and return its Response. Stage and deploy also pass the
 * deserialized body. Scale-in, scale-out and terminate build their own body instead: a record from
 * the record Builders whose only value set here is the path uuid. The class keeps no state and
 * enforces no order between these calls.
 */
package com.obviro.rest.nfv.resource;

import com.obviro.rest.domain.JobResponse;
import com.obviro.rest.nfv.api.record.Builders;
import com.obviro.rest.nfv.domain.lifecycle.EventDataImpl;
import com.obviro.rest.nfv.domain.lifecycle.NetworkServiceInstantiationParamsImpl;
import com.obviro.rest.nfv.domain.record.NetworkServiceRecordImpl;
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
import javax.ws.rs.core.Response.Status;

import org.apache.log4j.Logger;

@Path("/nfv/nsr")
@Api(value = "nfv-records-network-service")
public class NetworkServiceResource {

	private static Logger log4j = Logger.getLogger(NetworkServiceResource.class);

	@GET
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Returns all Network Service Records", response = NetworkServiceRecordImpl.class, responseContainer = "List")
	public Response get(
	                @Context HttpServletRequest request) {
	    
        return AppserverClient.forwardRequest(request);
	}
	
	@GET
	@Path("{id}")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Returns specified Network Service Record", response = NetworkServiceRecordImpl.class)
	public Response get(
	                @Context HttpServletRequest request,
	                @PathParam("id") String uuid) {
	    
        return AppserverClient.forwardRequest(request);
	}
	
	@POST
	@Path("stage")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Create a Network Service Record", response = NetworkServiceRecordImpl.class)
	public Response stage(
	                @Context HttpServletRequest request,
	                NetworkServiceInstantiationParamsImpl serviceParams) {
	    
        return AppserverClient.forwardRequest(request, serviceParams);
	}
	
    @GET
    @Path("{id}/deploy/parameters")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Gets Network Service Deploy Parameters", response = EventDataImpl.class)
    public Response getParameters(
                    @Context HttpServletRequest request,
                    @PathParam("id") String uuid) {
        
        return AppserverClient.forwardRequest(request);
    }
    
	@PUT
	@Path("{id}/deploy")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Deploy a Network Service Record", response = JobResponse.class)
	public Response deploy(
	                @Context HttpServletRequest request,
	                @PathParam("id") String uuid,
	                EventDataImpl deployParameters) {
	    
        return AppserverClient.forwardRequest(request, deployParameters);
	}
	
    @POST
    @Path("{id}/scale-in")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Scale-in a Network Service Record", response = JobResponse.class)
    public Response scaleIn(
                    @Context HttpServletRequest request,
                    @PathParam("id") String uuid) {
        
        // No request body is read. A record is built from the path uuid and forwarded as the
        // entity; for example, POST /nfv/nsr/abc/scale-in forwards a record built with uuid "abc".
        return AppserverClient.forwardRequest(request, 
                Builders.networkService().uuid(uuid).build());
    }
	
	@POST
	@Path("{id}/scale-out")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Scale-out a Network Service Record", response = JobResponse.class)
	public Response scaleOut(
	                @Context HttpServletRequest request,
	                @PathParam("id") String uuid) {
	    
        // Same body shape as scaleIn; the two calls differ only in the request they pass, whose
        // URI ends in scale-out here.
        return AppserverClient.forwardRequest(request, 
                Builders.networkService().uuid(uuid).build());
	}
	
	@PUT
	@Path("{id}")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Update a Network Service Record", response = NetworkServiceRecordImpl.class)
	public Response update(
	                @Context HttpServletRequest request,
	                NetworkServiceRecordImpl serviceRecord) {
	    
	    return Response.status(Status.NOT_IMPLEMENTED).build();
	}
	
	@PUT
	@Path("{id}/terminate")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Undeploy a Network Service Record", response = JobResponse.class)
	public Response terminate(
	                @Context HttpServletRequest request,
	                @PathParam("id") String uuid) {
	    
        // Terminate builds the same uuid-only record; the delete route below differs in passing no
        // body object at all.
        return AppserverClient.forwardRequest(request, 
                Builders.networkService().uuid(uuid).build());
	}
	
	@DELETE
	@Path("{id}")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Delete a Network Service Record", response = JobResponse.class)
	public Response delete(
	                @Context HttpServletRequest request,
	                @PathParam("id") String uuid) {
	    
        // Only the request is forwarded here; uuid is bound but not read.
        return AppserverClient.forwardRequest(request);
	}
}
