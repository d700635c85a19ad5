/*
 * Maps VNF record lifecycle operations under /nfv/vnf to JAX-RS endpoints. Every method except
 * update returns the Response from AppserverClient.forwardRequest. Reads and delete pass only the
 * servlet request, while stage and deploy also pass the deserialized JSON body. The actions
 * terminate, scale-in, scale-out, start, stop, resume, suspend, migrate and heal instead pass a
 * record built from the path id alone, and Swagger documents them as returning a JobResponse. The
 * class holds no state shared between calls.
 */
package com.obviro.rest.nfv.resource;

import com.obviro.rest.domain.JobResponse;
import com.obviro.rest.nfv.api.record.Builders;
import com.obviro.rest.nfv.domain.lifecycle.EventDataImpl;
import com.obviro.rest.nfv.domain.lifecycle.VnfInstantiationParamsImpl;
import com.obviro.rest.nfv.domain.record.VnfRecordImpl;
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
import javax.ws.rs.core.Response;

import org.apache.log4j.Logger;

@Path("/nfv/vnf")
@Api(value = "nfv-records-vnf")
public class VnfResource 
{
	private static Logger log4j = Logger.getLogger(VnfResource.class);
	
	/**
	 * Gets all VNFs
	 */
	@GET
	@Produces("application/json")
	@ApiOperation(value = "Returns all Vnf Records", response = VnfRecordImpl.class, responseContainer = "List" )
	public Response get(
			@Context HttpServletRequest request )
	{
		return AppserverClient.forwardRequest(request);
	}
	
	@GET
	@Path("{id}")
	@Produces("application/json")
	@ApiOperation(value = "Returns specified Vnf Record", response = VnfRecordImpl.class )
	public Response get( 
			@Context HttpServletRequest request, 
			@PathParam("id") String uuid )
	{
		return AppserverClient.forwardRequest(request);
	}
	
	/**
	 * The JSON body is deserialized as VnfInstantiationParamsImpl and passed with the request.
	 * Swagger documents the reply as the staged VnfRecordImpl.
	 */
	@POST
	@Path("stage")
	@Consumes("application/json")
	@Produces("application/json")
	@ApiOperation(value = "Stages a Vnf Record", response = VnfRecordImpl.class )
	public Response stage( 
			@Context HttpServletRequest request, 
			VnfInstantiationParamsImpl vnfParameters )
	{
		return AppserverClient.forwardRequest(request, vnfParameters);
	}
	
	/**
	 * GET on {id}/deploy/parameters is documented to return the EventDataImpl shape that PUT
	 * {id}/deploy accepts as its body.
	 */
	@GET
	@Path("{id}/deploy/parameters")
	@Consumes("application/json")
	@Produces("application/json")
	@ApiOperation(value = "Gets Vnf Deploy Parameters", response = EventDataImpl.class )
	public Response getParameters( 
			@Context HttpServletRequest request, 
			@PathParam("id") String uuid )
	{
		return AppserverClient.forwardRequest(request);
	}
	
	@PUT
	@Path("{id}/deploy")
	@Consumes("application/json")
	@Produces("application/json")
	@ApiOperation(value = "Deploys a Vnf", response = JobResponse.class )
	public Response deploy( 
			@Context HttpServletRequest request, 
			@PathParam("id") String uuid,
			EventDataImpl deployParameters )
	{
		// Unlike the other lifecycle actions, the body sent on here is the client's EventDataImpl,
		// not a record built from the path id.
		return AppserverClient.forwardRequest(request, deployParameters);
	}
	
	@PUT
	@Path("{id}/terminate")
	@Consumes("application/json")
	@Produces("application/json")
	@ApiOperation(value = "Undeploy a Vnf", response = JobResponse.class )
	public Response terminate(
			@Context HttpServletRequest request,
			@PathParam("id") String uuid )
	{
		// A new VNF record carrying only the path uuid is built and sent as the body. This method
		// declares no body parameter, so no client JSON reaches forwardRequest. For example, PUT
		// /nfv/vnf/abc/terminate sends a record whose uuid is abc.
		return AppserverClient.forwardRequest(request, Builders.vnf().uuid(uuid).build());
	}
	
	@PUT
	@Path("{id}")
	@Consumes("application/json")
	@Produces("application/json")
	@ApiOperation(value = "Update a Vnf", response = VnfRecordImpl.class )
	public Response update(
			@Context HttpServletRequest request,
			VnfRecordImpl vnfRecord )
	{
		// Answers 501 Not Implemented without calling forwardRequest, so the VnfRecordImpl body
		// goes nowhere.
		return Response.status(Response.Status.NOT_IMPLEMENTED).build();
	}
	
	@POST
	@Path("{id}/scale-in")
	@Consumes("application/json")
	@Produces("application/json")
	@ApiOperation(value = "Scale-in Vnf", response = JobResponse.class )
	public Response scaleIn( 
			@Context HttpServletRequest request, 
			@PathParam("id") String uuid )
	{
		// Sends the same uuid-only body as terminate. Scale-in and scale-out are POST while the
		// other actions are PUT, so a request with the wrong verb gets the runtime's 405.
		return AppserverClient.forwardRequest(request, Builders.vnf().uuid(uuid).build());
	}
	
	@POST
	@Path("{id}/scale-out")
	@Consumes("application/json")
	@Produces("application/json")
	@ApiOperation(value = "Scale-out Vnf", response = JobResponse.class )
	public Response scaleOut(
			@Context HttpServletRequest request, 
			@PathParam("id") String uuid )
	{
		return AppserverClient.forwardRequest(request, Builders.vnf().uuid(uuid).build());
	}
	
	@PUT
	@Path("{id}/start")
	@Consumes("application/json")
	@Produces("application/json")
	@ApiOperation(value = "Start Vnf", response = JobResponse.class )
	public Response start(
			@Context HttpServletRequest request, 
			@PathParam("id") String uuid )
	{
		return AppserverClient.forwardRequest(request, Builders.vnf().uuid(uuid).build());
	}
	
	@PUT
	@Path("{id}/stop")
	@Consumes("application/json")
	@Produces("application/json")
	@ApiOperation(value = "Stop Vnf", response = JobResponse.class )
	public Response stop(
			@Context HttpServletRequest request, 
			@PathParam("id") String uuid )
	{
		return AppserverClient.forwardRequest(request, Builders.vnf().uuid(uuid).build());
	}
	
	@PUT
	@Path("{id}/resume")
	@Consumes("application/json")
	@Produces("application/json")
	@ApiOperation(value = "Resume Vnf", response = JobResponse.class )
	public Response resume(
			@Context HttpServletRequest request, 
			@PathParam("id") String uuid )
	{
		return AppserverClient.forwardRequest(request, Builders.vnf().uuid(uuid).build());
	}
	
	@PUT
	@Path("{id}/suspend")
	@Consumes("application/json")
	@Produces("application/json")
	@ApiOperation(value = "Suspend Vnf", response = JobResponse.class )
	public Response suspend(
			@Context HttpServletRequest request, 
			@PathParam("id") String uuid )
	{
		return AppserverClient.forwardRequest(request, Builders.vnf().uuid(uuid).build());
	}
	
	/**
	 * Two path parameters are matched here. For example, PUT /nfv/vnf/abc/migrate/h1 binds uuid to
	 * abc and hostId to h1.
	 */
	@PUT
	@Path("{id}/migrate/{host}")
	@Consumes("application/json")
	@Produces("application/json")
	@ApiOperation(value = "Migrate Vnf", response = JobResponse.class )
	public Response migrate(
			@Context HttpServletRequest request, 
			@PathParam("id") String uuid,
			@PathParam("host") String hostId )
	{
		return AppserverClient.forwardRequest(request, Builders.vnf().uuid(uuid).build());
	}
	
	@PUT
	@Path("{id}/heal")
	@Consumes("application/json")
	@Produces("application/json")
	@ApiOperation(value = "Heal Vnf", response = JobResponse.class )
	public Response heal(
			@Context HttpServletRequest request, 
			@PathParam("id") String uuid )
	{
		return AppserverClient.forwardRequest(request, Builders.vnf().uuid(uuid).build());
	}
	
	/**
	 * Deletes a VNF
	 */
	@DELETE
	@Path("{id}")
	@Produces("application/json")
	@ApiOperation(value = "Delete a Vnf", response = JobResponse.class )
	public Response delete(
			@Context HttpServletRequest request, 
			@PathParam("id") String uuid )
	{
		// Passes no body, only the request, even though Swagger documents a JobResponse as for the
		// lifecycle actions.
		return AppserverClient.forwardRequest(request);
	}
}
