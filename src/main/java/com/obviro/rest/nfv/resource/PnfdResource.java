package com.obviro.rest.nfv.resource;

import com.obviro.rest.nfv.api.descriptor.PnfDescriptor;
import com.obviro.rest.nfv.api.descriptor.SampleObjectBuilders;
import com.obviro.rest.nfv.domain.descriptor.PnfDescriptorImpl;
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
 * A physical network function descriptor resource.
 */
@Path("/nfv/pnfd")
@Api(value = "nfv-descriptors-pnf")
public class PnfdResource {

	/**
	 * Logging.
	 */
	private static Logger log4j = Logger.getLogger(PnfdResource.class);

	
	/**
	 * Get a sample Pnf Descriptor object.
	 * @return The HTTP response.
	 */
	@GET
	@Produces(MediaType.APPLICATION_JSON)
	@Path("sample-json")
	@ApiOperation(value = "Returns a sample Pnf Descriptor JSON object", response = PnfDescriptorImpl.class)
	public Response getSampleJson() {	
		// The sample is built locally and handed to the JAX-RS provider for writing. It does not
		// go through the mapper whose inclusion setting the notification samples switch.
		PnfDescriptor pnfd = SampleObjectBuilders.pnfd().build();
		return Response.ok(pnfd).build();
	}
	
	
	/**
	 * Returns all configured PNFDs.
	 * @param servletRequest
	 * @return The HTTP response.
	 */
	@GET
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Returns all Pnf Descriptors", 
							response = PnfDescriptorImpl.class, 
							responseContainer = "List")
	public Response get(@Context HttpServletRequest servletRequest) {
		// Lists are read by forwarding the request alone, with no body.
		return AppserverClient.forwardRequest(servletRequest);
	}
	
	
	/**
	 * @param servletRequest
	 * @param uuid The PNFD uuid.
	 * @return The HTTP response.
	 */
	@GET
	@Path("{id}")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Returns specified Pnf Descriptor", response = PnfDescriptorImpl.class)
	public Response get(@Context HttpServletRequest servletRequest, @PathParam("id") String uuid) {
		// GET on "sample-json" never lands here. The literal path is matched ahead of "{id}".
		return AppserverClient.forwardRequest(servletRequest);
	}
	
	
	/**
	 * Disable a PNFD to prevent further instantiations.
	 * @param servletRequest
	 * @param uuid The PNFD uuid.
	 * @return The HTTP response.
	 */
	@PUT
	@Path("{id}/disable")
	@ApiOperation(value = "Disables specified Pnf Descriptor")
	public Response disable(@Context HttpServletRequest servletRequest, @PathParam("id") String uuid) {
		// The disable action is carried by the path suffix of the forwarded request; no body is
		// sent.
		return AppserverClient.forwardRequest(servletRequest);
	}
	
	
	/**
	 * Enable a PNFD to allow further instantiations.
	 * @param servletRequest
	 * @param uuid The PNFD uuid.
	 * @return The HTTP response.
	 */
	@PUT
	@Path("{id}/enable")
	@ApiOperation(value = "Enables specified Pnf Descriptor")
	public Response enable(@Context HttpServletRequest servletRequest, @PathParam("id") String uuid) {
		// The enable action is carried by the path suffix of the forwarded request; no body is
		// sent.
		return AppserverClient.forwardRequest(servletRequest);
	}
	
	
	/**
	 * Create a new PNFD.
	 * @param servletRequest
	 * @param pnfd The PNFD payload.
	 * @return The HTTP response.
	 */
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Creates new Pnf Descriptor", response = PnfDescriptorImpl.class)
	public Response create(@Context HttpServletRequest servletRequest, PnfDescriptorImpl pnfd) {
		// The new descriptor is forwarded as the body with the original request.
		return AppserverClient.forwardRequest(servletRequest, pnfd);
	}
	

	/**
	 * Update an existing PNFD.
	 * @param servletRequest
	 * @param uuid The PNFD uuid.
	 * @param pnfd The updated PNFD payload.
	 * @return The HTTP response.
	 */
	@PUT
	@Path("{id}")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Update a Pnf Descriptor", response = PnfDescriptorImpl.class)
	public Response update(@Context HttpServletRequest servletRequest, @PathParam("id") String uuid, PnfDescriptorImpl pnfd) {
		// The uuid stays in the forwarded path, and the updated payload goes as the body.
		return AppserverClient.forwardRequest(servletRequest, pnfd);
	}
	

	/**
	 * Delete a PNFD by uuid.
	 * @param servletRequest
	 * @param uuid The PNFD uuid.
	 * @return The HTTP response.
	 */
	@DELETE
	@Path("{id}")
	@ApiOperation(value = "Delete specified Pnf Descriptor")
	public Response delete(@Context HttpServletRequest servletRequest, @PathParam("id") String uuid) {
		// A DELETE on "all" goes to deleteAll instead of arriving here with uuid "all".
		return AppserverClient.forwardRequest(servletRequest);
	}
	

	/**
	 * Delete all PNFDs.
	 * @param servletRequest
	 * @return The HTTP response.
	 */
	@DELETE
	@Path("all")
	@ApiOperation(value = "Delete all Pnf Descriptors", hidden = true)
	public Response deleteAll(@Context HttpServletRequest servletRequest) {
		// Hidden from the Swagger listing but still reachable at this path.
		return AppserverClient.forwardRequest(servletRequest);
	}
	
	
}
