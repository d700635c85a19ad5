/*
 * JAX-RS resource under nfv/nfvi for VIM capacity and reservation routes. Each handler passes the
 * incoming HttpServletRequest to AppserverClient.forwardRequest and returns the Response from that
 * call unchanged. No handler builds, reads or checks data itself, and the Swagger annotations only
 * describe response types for generated docs. The path parameters bound in each signature are not
 * read in the method bodies, so any id travels only inside the request that is passed on. The
 * class keeps no state between calls.
 */
package com.obviro.rest.nfv.resource;

import com.obviro.rest.nfv.domain.nfvi.ReservationImpl;
import com.obviro.rest.nfv.domain.nfvi.VimCapacityImpl;
import com.obviro.rest.util.AppserverClient;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.apache.log4j.Logger;

@Path("nfv/nfvi")
@Api(value = "nfv-nfvi-vim-capacity")
public class CapacityResource {

	private static Logger log4j = Logger.getLogger(CapacityResource.class);

	@GET
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Returns capacity info for all VIMs in system", response = VimCapacityImpl.class, responseContainer = "List")
	public Response get(
	                @Context HttpServletRequest request) {
	    
	    return AppserverClient.forwardRequest(request);
	}

    @GET
    @Path("{id}")
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Returns capacity info for all VIMs in system", response = VimCapacityImpl.class, responseContainer = "List")
    @ApiResponses(value = {
            @ApiResponse(code = 404, message = "VIM not found.")
    })
    public Response get(
                @Context HttpServletRequest request,
                @PathParam("id") String cloudId) {
        
        return AppserverClient.forwardRequest(request);
    }

    @GET
    @Path("{id}/refresh")
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Refreshes capacity stats for specified VIM", response = VimCapacityImpl.class)
    public Response refresh(
                            @Context HttpServletRequest request,
                            @PathParam("id") String cloudId) {
        
        return AppserverClient.forwardRequest(request);
    }

    @GET
    @Path("/reservations")
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Refreshes capacity stats for specified VIM", response = VimCapacityImpl.class)
    public Response getAllReservations(
                            @Context HttpServletRequest request) {
        
        return AppserverClient.forwardRequest(request);
    }

    @GET
    @Path("{id}/reservations")
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Returns all reservations against specified VIM", response = ReservationImpl.class, responseContainer = "List")
    public Response getReservations(
                            @Context HttpServletRequest request,
                            @PathParam("id") String cloudId) {
        
        return AppserverClient.forwardRequest(request);
    }
    
    @DELETE
    @Path("/reservations/vdu/{vdu}")
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Deletes reservation for specified Vdu")
    public Response deleteVduReservation(
                            @Context HttpServletRequest request,
                            @PathParam("vdu") String vduId) {
        
        return AppserverClient.forwardRequest(request);
    }
    
    @DELETE
    @Path("/reservations/vnf/{vnf}")
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Deletes all reservations for specified Vnf")
    public Response deleteVnfReservations(
                            @Context HttpServletRequest request,
                            @PathParam("vnf") String vnfId) {
        
        return AppserverClient.forwardRequest(request);
    }
	
	@DELETE
	@Path("{id}/reservations/release-all")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Deletes all reservations in system", hidden = true)
	public Response releaseCloudReservations(
	                @Context HttpServletRequest request,
	                @PathParam("id") String cloudId ) {
	    
        return AppserverClient.forwardRequest(request);
    }
}
