/*
 * Exposes create, read, update and delete endpoints for OSS instances under /nfv/oss, and none of
 * them does any work itself. Each passes the incoming servlet request, plus the parsed
 * OssInstanceImpl body for create and update, to AppserverClient.forwardRequest and returns that
 * response unchanged. Path parameters are bound but not read here, so the id travels only as part
 * of the request.
 */
package com.obviro.rest.nfv.resource;

import com.obviro.rest.nfv.domain.record.OssInstanceImpl;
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

/**
 * The OSS instance resource.
 */
@Path("/nfv/oss")
@Api(value = "nfv-oss")
public class OssResource {

	/**
	 * Logging.
	 */
	private static Logger log4j = Logger.getLogger(OssResource.class);

	
	/**
	 * @param servletRequest
	 * @param id
	 */
	@GET
	@Path("{id}")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Returns specified OSS Instance", response = OssInstanceImpl.class)
	public Response getOss(@Context HttpServletRequest servletRequest, @PathParam("id") String id) {
		// The id is bound for the API description but not read; the request passed on still
		// carries it in its path.
		return AppserverClient.forwardRequest(servletRequest);
	}
	
	
	/**
	 * @param servletRequest
	 */
	@GET
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Returns all OSS Instances", 
							response = OssInstanceImpl.class, 
							responseContainer = "List")
	public Response get(@Context HttpServletRequest servletRequest) {
		// Lists all instances; only the request is passed, with no body.
		return AppserverClient.forwardRequest(servletRequest);
	}
	
	
	/**
	 * @param servletRequest
	 * @param OssImpl
	 */
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Creates new OSS Instance", response = OssInstanceImpl.class)
	public Response registerOss(@Context HttpServletRequest servletRequest,	OssInstanceImpl OssImpl) {
		// Create passes the parsed OssInstanceImpl as the body argument of forwardRequest.
		return AppserverClient.forwardRequest(servletRequest, OssImpl);
	}
	
	
	/**
	 * @param servletRequest
	 * @param id
	 */
	@DELETE
	@Path("{id}")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Delete specified OSS Instance")
	public Response removeOss(@Context HttpServletRequest servletRequest, @PathParam("id") String id) {
		// Delete sends no body, so the request-only form of forwardRequest is used, even though
		// the method declares that it consumes JSON.
		return AppserverClient.forwardRequest(servletRequest);
	}
	
	
	/**
	 * @param servletRequest
	 * @param id
	 * @param OssImpl
	 */
	@PUT
	@Path("{id}")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Update specified OSS Instance", response = OssInstanceImpl.class)
	public Response updateOss(@Context HttpServletRequest servletRequest, 
				@PathParam("id") String id, OssInstanceImpl OssImpl) {
		// Update forwards the parsed body with the request; the id path parameter is not compared
		// here with any id inside the body.
		return AppserverClient.forwardRequest(servletRequest, OssImpl);
	}
	
	
}
