/*
 * Exposes VIM operations under /nfv/vim as JAX-RS endpoints, grouped as nfv-vim in Swagger. Apart
 * from the sample endpoint, each method passes the incoming servlet request to
 * AppserverClient.forwardRequest and returns that Response unchanged. On POST and PUT the
 * deserialized VimImpl body is passed along with the request. So status, headers and payload all
 * come from that call, and the methods share no state and need no call order.
 */
package com.obviro.rest.nfv.resource;

import com.obviro.rest.common.SimpleListResult;
import com.obviro.rest.nfv.api.record.builders.SampleObjectBuilders;
import com.obviro.rest.nfv.domain.record.VimImpl;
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

@Path("/nfv/vim")
@Api(value = "nfv-vim")
public class VimResource
{
	private static Logger log4j = Logger.getLogger(VimResource.class);
	
    /**
     * JAX-RS ranks a literal path segment above a {id} template, so GET /nfv/vim/sample-json
     * reaches this method and not getVim.
     */
    @GET
    @Path("sample-json")
    @Produces("application/json")
    @ApiOperation(value = "Returns sample VIM JSON object", response = VimImpl.class)
    public Response getSampleJson( 
    		@Context HttpServletRequest request )
    {
		// The built sample is returned as the entity, and the runtime's JSON provider serializes
		// it. Nothing is forwarded.
		return Response.ok(SampleObjectBuilders.vim().build()).build();
    }
    
    @GET
    @Path("{id}")
    @Produces("application/json")
    @ApiOperation(value = "Returns specified VIM", response = VimImpl.class)
    public Response getVim(
    		@Context HttpServletRequest request,
    		@PathParam("id") String id)
    {
    	return AppserverClient.forwardRequest(request);
    }
    
    @GET
    @Produces("application/json")
    @ApiOperation(value = "Returns all VIMs", response = VimImpl.class, responseContainer = "List" )
    public Response get( 
    		@Context HttpServletRequest request )
    {
		return AppserverClient.forwardRequest(request);
    }

    /**
     * The JSON body arrives deserialized as VimImpl and is passed to forwardRequest together with
     * the request.
     */
    @POST
    @Consumes("application/json")
    @Produces("application/json")
    @ApiOperation(value = "Registers new VIM", response = VimImpl.class)
    public Response registerVim(
    		@Context HttpServletRequest request,
    		VimImpl vimImpl)
    {
    	return AppserverClient.forwardRequest(request, vimImpl);
    }
    
    @DELETE
    @Path("{id}")
    @Consumes("application/json")
    @Produces("application/json")
    @ApiOperation("Deletes specified VIM")
    public Response removeVim(
    		@Context HttpServletRequest request,
    		@PathParam("id") String id)
    {
    	return AppserverClient.forwardRequest(request);
    }

    @PUT
    @Path("{id}")
    @Consumes("application/json")
    @Produces("application/json")
    @ApiOperation(value = "Updates specified VIM", response = VimImpl.class)
    public Response updateVim(
    		@Context HttpServletRequest request,
    		@PathParam("id") String id,
    		VimImpl vimImpl)
    {
    	return AppserverClient.forwardRequest(request, vimImpl);
    }
    
	/**
	 * Swagger documents the reply as a SimpleListResult. The list itself comes from the
	 * forwardRequest call, as does the namespaces list below.
	 */
	@GET
	@Path("{id}/hostnames")
	@Consumes("application/json")
	@Produces("application/json")
	@ApiOperation(value = "Returns list of hostnames on VIM", response = SimpleListResult.class)
	public Response getHostnames(
    		@Context HttpServletRequest request,
			@PathParam("id") String id)
	{
    	return AppserverClient.forwardRequest(request);
	}
    
	@GET
	@Path("{id}/namespaces")
	@Consumes("application/json")
	@Produces("application/json")
	@ApiOperation(value = "Returns list of namespaces on VIM", response = SimpleListResult.class)
	public Response getNamespaces(
    		@Context HttpServletRequest request,
			@PathParam("id") String id)
	{
    	return AppserverClient.forwardRequest(request);
	}
    
}
