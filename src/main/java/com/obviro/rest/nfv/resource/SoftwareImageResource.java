/*
 * Exposes software image endpoints under /nfv/images, covering the images themselves and their
 * copies on VIMs. The sample-json GET is built locally from ImageBuilders.image(). Every other
 * method passes the servlet request to AppserverClient.forwardRequest and returns the result
 * unchanged; the POSTs, the PUT and the set-based DELETE also pass a parsed body. Path and query
 * parameters are bound for the API description but not read, so they reach the forwarded call only
 * inside the request.
 */
package com.obviro.rest.nfv.resource;

import com.obviro.rest.nfv.api.image.builders.ImageBuilders;
import com.obviro.rest.nfv.domain.image.SoftwareImageImpl;
import com.obviro.rest.nfv.domain.image.VimIdSetImpl;
import com.obviro.rest.nfv.domain.image.VimImageImpl;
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
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.apache.log4j.Logger;

/**
 * The software image resource.
 */
@Path("/nfv/images")
@Api(value = "nfv-images")
public class SoftwareImageResource {

	/**
	 * Logging.
	 */
	private static Logger log4j = Logger.getLogger(SoftwareImageResource.class);

	
	/**
	 * @param servletRequest
	 */
	@GET
	@Path("sample-json")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Returns sample Software Image JSON object", response = SoftwareImageImpl.class)
	public Response getSampleJson(@Context HttpServletRequest servletRequest) {
		// The literal sample-json path outranks the {id} template in JAX-RS matching, so this
		// sample is served here and never forwarded.
		return Response.ok(ImageBuilders.image().build()).build();
	}
	
	
	/**
	 * @param servletRequest
	 * @param id
	 */
	@GET
	@Path("{id}")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Returns specified Software Image", response = SoftwareImageImpl.class)
	public Response getImage(@Context HttpServletRequest servletRequest, @PathParam("id") String id) {
		// Single-image fetch. The {id} template matches one path segment, so a path such as vim/x
		// goes to getVimImages instead.
		return AppserverClient.forwardRequest(servletRequest);
	}
	

	/**
	 * @param servletRequest
	 * @param cloudProvider
	 */
	@GET
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Returns list of Software Images for specified cloud vendor", 
							response = SoftwareImageImpl.class, 
							responseContainer = "List")
	public Response get(@Context HttpServletRequest servletRequest, @QueryParam("cloudProvider") String cloudProvider) {
		// The cloudProvider query value is not read here; it stays in the request's query string
		// for the forwarded call and is null when the query omits it.
		return AppserverClient.forwardRequest(servletRequest);
	}
	
	
	/**
	 * @param servletRequest
	 * @param id
	 */
	@GET
	@Path("vim/{id}")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Returns list of Images on the specified VIM", 
							response = VimImageImpl.class, 
							responseContainer = "List")
	public Response getVimImages(@Context HttpServletRequest servletRequest, @PathParam("id") String id) {
		// Here id names a VIM, not an image, and the listed result is VimImageImpl entries.
		return AppserverClient.forwardRequest(servletRequest);
	}
	
	
	/**
	 * @param servletRequest
	 * @param imageImpl
	 */
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Register a new Software Image", response = SoftwareImageImpl.class)
	public Response registerImage(@Context HttpServletRequest servletRequest,	SoftwareImageImpl imageImpl) {
		// Registers an image from a full SoftwareImageImpl body posted to the collection root.
		return AppserverClient.forwardRequest(servletRequest, imageImpl);
	}
	
	
	/**
	 * @param servletRequest
	 * @param imageImpl
	 */
	@POST
	@Path("/vim")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Register a new Software Image using an existing Vim Image", response = SoftwareImageImpl.class)
	public Response registerImage(@Context HttpServletRequest servletRequest,	VimImageImpl imageImpl) {
		// Shares the name registerImage with the method above. JAX-RS tells them apart by the /vim
		// sub-path, and this one forwards a VimImageImpl body instead.
		return AppserverClient.forwardRequest(servletRequest, imageImpl);
	}
	
	
	/**
	 * @param servletRequest
	 * @param imageId
	 * @param vimSet
	 */
	@PUT
	@Path("{imageId}/vim")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Upload Software Image to specified set of VIMs", 
				response = VimImageImpl.class, 
				responseContainer = "List")
	public Response addImageToVim(@Context HttpServletRequest servletRequest,
				@PathParam("imageId") String imageId, VimIdSetImpl vimSet) {
		// The target VIMs come from the VimIdSetImpl body, not the path; imageId is not read here.
		return AppserverClient.forwardRequest(servletRequest, vimSet);
	}
	
	
	/**
	 * Remove an image from specified vims.
	 * @param servletRequest
	 * @param imageId
	 * @param vimSet
	 */
	@DELETE
	@Path("{imageId}/vim")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Remove Software Image from specified set of VIMs")
	public Response removeImageFromVim(@Context HttpServletRequest servletRequest, 
				@PathParam("imageId") String imageId, VimIdSetImpl vimSet) {
		// A DELETE that carries the VIM set as a JSON body, forwarded like the PUT above so that
		// both act on the same kind of set.
		return AppserverClient.forwardRequest(servletRequest, vimSet);
	}
	
	
	/**
	 * Remove an image from a VIM.
	 * @param servletRequest
	 * @param imageId
	 * @param cloudId
	 */
	@DELETE
	@Path("{imageId}/vim/{cloudId}")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Remove Software Image from specified VIM")
	public Response removeImageFromVim(@Context HttpServletRequest servletRequest,
				@PathParam("imageId") String imageId, @PathParam("cloudId") String cloudId) {
		// Removal from a single VIM sends no body; both ids reach the forwarded call only through
		// the request path.
		return AppserverClient.forwardRequest(servletRequest);
	}
	
	
	/**
	 * @param servletRequest
	 * @param id
	 */
	@DELETE
	@Path("{id}")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Remove Software Image from database")
	public Response removeImage(@Context HttpServletRequest servletRequest, @PathParam("id") String id) {
		// Removes the image record itself, whereas the vim sub-paths above act on its copies on
		// VIMs.
		return AppserverClient.forwardRequest(servletRequest);
	}
	
	
}
