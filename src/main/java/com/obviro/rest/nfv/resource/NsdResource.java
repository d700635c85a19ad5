package com.obviro.rest.nfv.resource;

import com.obviro.rest.nfv.domain.descriptor.NetworkServiceDescriptorImpl;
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

/**
 * The network service descriptor resource.
 */
@Path("/nfv/nsd")
@Api(value = "nfv-descriptors-network-service")
public class NsdResource {

	/**
	 * Logging.
	 */
	private static Logger log4j = Logger.getLogger(NsdResource.class);

	
	/**
	 * Get all NSDs.
	 * @param servletRequest
	 * @return The HTTP response.
	 */
	@GET
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Returns all Network Service Descriptors", 
							response = NetworkServiceDescriptorImpl.class, 
							responseContainer = "List")
	public Response get(@Context HttpServletRequest servletRequest) {
		// Reads forward only the servlet request, with no body.
		return AppserverClient.forwardRequest(servletRequest);
	}
	
	
	/**
	 * @param servletRequest
	 * @param uuid
	 */
	@GET
	@Path("{id}")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Returns specified Network Service Descriptor", 
							response = NetworkServiceDescriptorImpl.class)
	public Response get(@Context HttpServletRequest servletRequest, @PathParam("id") String uuid) {
		// The id is not passed on separately; it travels inside the forwarded request.
		return AppserverClient.forwardRequest(servletRequest);
	}
	
	
	/**
	 * Disable an NSD to prevent further instantiations.
	 * @param servletRequest
	 * @param uuid
	 * @return The HTTP response.
	 */
	@PUT
	@Path("{id}/disable")
	@ApiOperation(value = "Disables specified Network Service Descriptor")
	public Response disable(@Context HttpServletRequest servletRequest, @PathParam("id") String uuid) {
		// Disable and enable carry no body. The action is chosen by the path suffix of the
		// forwarded request.
		return AppserverClient.forwardRequest(servletRequest);
	}
	
	
	/**
	 * Enable an NSD to allow further instantiations.
	 * @param servletRequest
	 * @param uuid
	 * @return The HTTP response.
	 */
	@PUT
	@Path("{id}/enable")
	@ApiOperation(value = "Enables specified Network Service Descriptor")
	public Response enable(@Context HttpServletRequest servletRequest, @PathParam("id") String uuid) {
		return AppserverClient.forwardRequest(servletRequest);
	}
	
	
	/**
	 * Create a new NSD.
	 * @param request
	 * @param nsd The NSD payload.
	 * @return The HTTP response.
	 */
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Create new Network Service Descriptor", 
							response = NetworkServiceDescriptorImpl.class)
	public Response create(@Context HttpServletRequest request, NetworkServiceDescriptorImpl nsd) {
		// The parsed descriptor is forwarded as the body along with the original request.
		return AppserverClient.forwardRequest(request, nsd);
	}
	

	/**
	 * Update an existing NSD; not implemented.
	 * @param request
	 * @param nsd The updated NSD payload.
	 * @param uuid The nsd uuid.
	 * @return The HTTP response.
	 */
	@PUT
	@Path("{id}")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Update a Network Service Descriptor", response = NetworkServiceDescriptorImpl.class)
	public Response update(@Context HttpServletRequest request, NetworkServiceDescriptorImpl nsd, @PathParam("id") String uuid) {
		return Response.status(Status.NOT_IMPLEMENTED).build();
	}
	

	/**
	 * Delete an NSD by uuid.
	 * @param servletRequest
	 * @param uuid The NSD uuid.
	 */
	@DELETE
	@Path("{id}")
	@ApiOperation(value = "Delete a Network Service Descriptor")
	public Response delete(@Context HttpServletRequest servletRequest, @PathParam("id") String uuid) {
		// A DELETE on "all" reaches deleteAll, not this method with id "all", because JAX-RS
		// prefers the template with more literal characters.
		return AppserverClient.forwardRequest(servletRequest);
	}
	

	/**
	 * Delete all NSDs.
	 * @param servletRequest
	 * @return The HTTP response.
	 */
	@DELETE
	@Path("all")
	@ApiOperation(value = "Delete all Network Service Descriptors", hidden = true)
	public Response deleteAll(@Context HttpServletRequest servletRequest) {
		// Hidden from the Swagger listing but still routed at this path.
		return AppserverClient.forwardRequest(servletRequest);
	}
	
	
	/**
	 * Export a NSD.
	 * @param servletRequest
	 * @param uuid The NSD uuid.
	 * @return The HTTP response.
	 */
	@GET
	@Path("{id}/export")
	@Produces({MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML})
	@ApiOperation(value = "Export a Network Service Descriptor", 
							response = NetworkServiceDescriptorImpl.class)
	public Response exportDescriptor(@Context HttpServletRequest servletRequest, @PathParam("id") String uuid) {
		// JSON and XML are both declared, so the Accept header of the incoming request decides
		// which of them this method may answer with.
		return AppserverClient.forwardRequest(servletRequest);
	}

	
	/**
	 * Import a NSD.
	 * @param request
	 * @param nsd
	 * @return The HTTP response.
	 */
	@PUT
	@Path("import")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Import a Network Service Descriptor", response = NetworkServiceDescriptorImpl.class)
	public Response importNsd(@Context HttpServletRequest request, NetworkServiceDescriptorImpl nsd) {
		// PUT on "import" wins over PUT on "{id}" by the same literal-match rule as "all".
		return AppserverClient.forwardRequest(request, nsd);
	}
	
	
}
