/*
 * Exposes VNFM instance registration under /nfv/vnfm with the same shape as the VIM resource. It
 * offers a locally built sample, plus read, register, update and delete endpoints that return
 * whatever AppserverClient.forwardRequest gives for the request. On POST and PUT the
 * VnfmInstanceImpl body is passed as well. It carries no Swagger annotations.
 */
package com.obviro.rest.nfv.resource;

import com.obviro.rest.nfv.api.record.builders.SampleObjectBuilders;
import com.obviro.rest.nfv.domain.record.VnfmInstanceImpl;
import com.obviro.rest.util.AppserverClient;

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

@Path("/nfv/vnfm")
public class VnfmResource
{
    private static Logger log4j = Logger.getLogger(VnfmResource.class);

    /**
     * The literal sample-json segment takes precedence over the {id} template of getVnfm.
     */
    @GET
    @Path("sample-json")
    @Produces("application/json")
    public Response getSampleJson(@Context HttpServletRequest request)
    {
        // The sample is returned as the entity for the runtime to serialize, with no change to
        // mapper settings as the descriptor sample makes.
        return Response.ok(SampleObjectBuilders.vnfm().build()).build();
    }

    @GET
    @Path("{id}")
    @Produces("application/json")
    public Response getVnfm(@Context HttpServletRequest request, @PathParam("id") String id)
    {
        return AppserverClient.forwardRequest(request);
    }

    @GET
    @Produces("application/json")
    public Response get(@Context HttpServletRequest request)
    {
        return AppserverClient.forwardRequest(request);
    }

    @POST
    @Consumes("application/json")
    @Produces("application/json")
    public Response registerVnfm(@Context HttpServletRequest request, VnfmInstanceImpl vnfmImpl)
    {
        return AppserverClient.forwardRequest(request, vnfmImpl);
    }

    @DELETE
    @Path("{id}")
    @Consumes("application/json")
    @Produces("application/json")
    public Response removeVnfm(@Context HttpServletRequest request, @PathParam("id") String id)
    {
        return AppserverClient.forwardRequest(request);
    }

    /**
     * DELETE /nfv/vnfm/all is matched here rather than by removeVnfm, since the literal segment
     * outranks {id}.
     */
    @DELETE
    @Path("all")
    @Consumes("application/json")
    @Produces("application/json")
    public Response removeAll(@Context HttpServletRequest request)
    {
        return AppserverClient.forwardRequest(request);
    }

    @PUT
    @Path("{id}")
    @Consumes("application/json")
    @Produces("application/json")
    public Response updateVnfm(@Context HttpServletRequest request, @PathParam("id") String id, VnfmInstanceImpl vnfmImpl)
    {
        // Body and request go to forwardRequest together, as in registerVnfm.
        return AppserverClient.forwardRequest(request, vnfmImpl);
    }
}
