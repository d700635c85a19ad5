/*
 * Exposes SDN controller endpoints under /nfv/sdn. The sample-json GET is answered locally from
 * SampleObjectBuilders.sdn() and does not reach AppserverClient. Every other endpoint, the hidden
 * delete-all included, passes the servlet request to AppserverClient.forwardRequest and returns
 * that response as is; register and update also pass the parsed SdnControllerImpl body. Path ids
 * are bound but not read by these methods.
 */
package com.obviro.rest.nfv.resource;

import com.obviro.rest.nfv.api.record.builders.SampleObjectBuilders;
import com.obviro.rest.nfv.domain.sdn.SdnControllerImpl;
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
 * The SDN controller resource.
 */
@Path("/nfv/sdn")
@Api(value = "nfv-sdn")
public class SdnControllerResource {

	/**
	 * Logging.
	 */
	private static Logger log4j = Logger.getLogger(SdnControllerResource.class);

	
	/**
	 * @param servletRequest
	 */
	@GET
	@Path("sample-json")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Returns sample SDN JSON object", response = SdnControllerImpl.class)
	public Response getSampleJson(@Context HttpServletRequest servletRequest) {
		// JAX-RS ranks templates with more literal characters first, so the literal sample-json
		// path wins over {id} and this call is not forwarded as an id lookup. The built object is
		// handed to the JSON provider as the entity, unlike the notification samples, which write
		// their own string.
		return Response.ok(SampleObjectBuilders.sdn().build()).build();
	}

	
	/**
	 * @param servletRequest
	 * @param id
	 */
	@GET
	@Path("{id}")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Returns specified SDN Controller", response = SdnControllerImpl.class)
	public Response getController(@Context HttpServletRequest servletRequest, @PathParam("id") String id) {
		// A fetch by id goes straight to forwardRequest; the id parameter itself is not used here.
		return AppserverClient.forwardRequest(servletRequest);
	}
	
	
	/**
	 * @param servletRequest
	 */
	@GET
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Returns all SDN Controllers", 
							response = SdnControllerImpl.class, 
							responseContainer = "List")
	public Response get(@Context HttpServletRequest servletRequest) {
		// Lists every controller by forwarding the bare request.
		return AppserverClient.forwardRequest(servletRequest);
	}
	
	
	/**
	 * @param servletRequest
	 * @param sdnImpl
	 */
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Registers new SDN Controller", response = SdnControllerImpl.class)
	public Response registerController(@Context HttpServletRequest servletRequest,	SdnControllerImpl sdnImpl) {
		// Register forwards the parsed controller body together with the request.
		return AppserverClient.forwardRequest(servletRequest, sdnImpl);
	}
	
	
	/**
	 * @param servletRequest
	 * @param id
	 */
	@DELETE
	@Path("{id}")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Deletes specified SDN Controller")
	public Response removeController(@Context HttpServletRequest servletRequest, @PathParam("id") String id) {
		// The same matching rule as sample-json applies here: DELETE on all selects removeAll, not
		// this method with id set to all.
		return AppserverClient.forwardRequest(servletRequest);
	}
	
	
	/**
	 * @param servletRequest
	 */
	@DELETE
	@Path("all")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Deletes all SDN Controllers from system", hidden = true)
	public Response removeAll(@Context HttpServletRequest servletRequest) {
		// Deletes every controller through the forwarded request; hidden=true keeps it out of the
		// Swagger listing.
		return AppserverClient.forwardRequest(servletRequest);
	}
	
	
	/**
	 * @param servletRequest
	 * @param id
	 * @param sdnImpl
	 */
	@PUT
	@Path("{id}")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Updates specified SDN Controller", response = SdnControllerImpl.class)
	public Response updateController(@Context HttpServletRequest servletRequest, 
				@PathParam("id") String id, SdnControllerImpl sdnImpl) {
		// Update passes the body; the id in the path and any id in the body are not checked
		// against each other here.
		return AppserverClient.forwardRequest(servletRequest, sdnImpl);
	}
	
	
}
