/*
 * Serves VNF descriptor operations under /nfv/vnfd. The sample endpoint builds a descriptor
 * locally and serializes it with the mapper context from ObjectMapperSingleton. Every other method
 * hands the servlet request to AppserverClient.forwardRequest and returns its Response; update,
 * import and branch also pass the deserialized descriptor body. Literal segments such as
 * sample-json, all and import sit beside {id} templates on the same verbs and are told apart by
 * JAX-RS path precedence.
 */
package com.obviro.rest.nfv.resource;

import com.obviro.rest.nfv.api.descriptor.SampleObjectBuilders;
import com.obviro.rest.nfv.api.descriptor.VnfDescriptor;
import com.obviro.rest.nfv.domain.descriptor.BranchVnfDescriptorImpl;
import com.obviro.rest.nfv.domain.descriptor.VnfDescriptorImpl;
import com.obviro.rest.util.AppserverClient;
import com.obviro.rest.util.ObjectMapperSingleton;
import com.fasterxml.jackson.annotation.JsonInclude;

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

@Path("/nfv/vnfd")
@Api(value = "nfv-descriptors-vnf")
public class VnfdResource 
{
	private static Logger log4j = Logger.getLogger(VnfdResource.class);
	
    /**
     * Returns a sample VnfDescriptor JSON object
     */
    @GET
    @Produces("application/json")
    @Path("sample-json")
	@ApiOperation(value = "Returns a sample Vnf Descriptor JSON object", response = VnfDescriptorImpl.class)
    public Response getSampleJson( )
    {
    	// The sample comes from the descriptor package's SampleObjectBuilders, not the record
    	// package builder that the VIM and VNFM resources use.
    	VnfDescriptor vnfd = SampleObjectBuilders.vnfd().build();
    	
    	try
        {
    		// Inclusion is switched to ALWAYS before writing, so null fields also appear and the
    		// sample shows every property of the descriptor.
    		String json = ObjectMapperSingleton.getContext(VnfDescriptorImpl.class)
    				.setSerializationInclusion(JsonInclude.Include.ALWAYS)
    				.writer().writeValueAsString(vnfd);

    		// Restores NON_NULL on the mapper that getContext returns, leaving it set to omit null
    		// fields once the sample has been written.
    		ObjectMapperSingleton.getContext(VnfDescriptorImpl.class)
            .setSerializationInclusion(JsonInclude.Include.NON_NULL );
    		
	        return Response.ok(json).build();
        }
        catch (Exception e)
        {
	        // Any serialization failure is answered with 400 and no body.
	        return Response.status(Response.Status.BAD_REQUEST).build();
        }
    }

    @GET
    @Produces("application/json")
	@ApiOperation(value = "Returns all Vnf Descriptors", response = VnfDescriptorImpl.class, responseContainer = "List" )
    public Response get( 
    		@Context HttpServletRequest request )
    {
		return AppserverClient.forwardRequest(request);
    }
    
    @GET
    @Path("{id}")
    @Produces("application/json")
	@ApiOperation(value = "Returns specified Vnf Descriptor", response = VnfDescriptorImpl.class)
    public Response get(
    		@Context HttpServletRequest request,
    		@PathParam("id") String uuid)
    {
    	return AppserverClient.forwardRequest(request);
    }
    
    @PUT
    @Path("{id}/disable")
	@ApiOperation(value = "Disables specified Vnf Descriptor")
    public Response disable(
    		@Context HttpServletRequest request,
    		@PathParam("id") String uuid)
    {
    	return AppserverClient.forwardRequest(request);
    }
    
    @PUT
    @Path("{id}/enable")
	@ApiOperation(value = "Enables specified Vnf Descriptor")
    public Response enable(
    		@Context HttpServletRequest request,
    		@PathParam("id") String uuid)
    {
    	return AppserverClient.forwardRequest(request);
    }
    
    @PUT
    @Path("{id}")
    @Consumes("application/json")
    @Produces("application/json")
	@ApiOperation(value = "Updates specified Vnf Descriptor", response = VnfDescriptorImpl.class)
	public Response update( 
    		@Context HttpServletRequest request,
			VnfDescriptorImpl vnfd,
    		@PathParam("id") String uuid)
    {
    	return AppserverClient.forwardRequest(request, vnfd);
    }
    
    @DELETE
    @Path("{id}")
	@ApiOperation(value = "Deletes specified Vnf Descriptor")
    public Response delete(
    		@Context HttpServletRequest request,
    		@PathParam("id") String uuid)
    {
    	return AppserverClient.forwardRequest(request);
    }

    /**
     * DELETE /nfv/vnfd/all matches here rather than delete, because JAX-RS ranks a template with
     * more literal characters first. hidden = true keeps this endpoint out of the Swagger listing.
     */
    @DELETE
    @Path("all")
	@ApiOperation(value = "Deletes all Vnf Descriptors", hidden = true)
    public Response deleteAll(
    		@Context HttpServletRequest request )
    {
    	return AppserverClient.forwardRequest(request);
    }
    
    /**
     * PUT /nfv/vnfd/import is likewise matched ahead of update's {id} template by its literal
     * segment.
     */
    @PUT
    @Path("import")
    @Consumes("application/json")
    @Produces("application/json")
	@ApiOperation(value = "Imports a Vnf Descriptor", response = VnfDescriptorImpl.class)
    public Response importVnfd(
    		@Context HttpServletRequest request,
    		VnfDescriptorImpl vnfd)
    {
    	return AppserverClient.forwardRequest(request, vnfd);
    }

    /**
     * Both JSON and XML are declared, so the client's Accept header can select either one.
     */
    @GET
    @Path("{id}/export")
    @Produces({"application/json","application/xml"})
	@ApiOperation(value = "Exports a Vnf Descriptor", response = VnfDescriptorImpl.class)
    public Response exportDescriptor(
    		@Context HttpServletRequest request,
    		@PathParam("id") String uuid)
    {
    	return AppserverClient.forwardRequest(request);
    }

    @POST
    @Path("{id}/branch")
    @Consumes("application/json")
    @Produces({"application/json","application/xml"})
	@ApiOperation(value = "Branch/Copy a Vnf Descriptor", response = VnfDescriptorImpl.class)
    public Response branchDescriptor(
    		@Context HttpServletRequest request,
    		@PathParam("id") String uuid,
    		BranchVnfDescriptorImpl vnfd
    		)
    {
    	// The body is a BranchVnfDescriptorImpl rather than a full descriptor, yet Swagger
    	// documents the reply as VnfDescriptorImpl.
    	return AppserverClient.forwardRequest(request, vnfd);
    }

}
