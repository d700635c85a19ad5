/*
 * Monitor attribute descriptor routes under /nfv/monitor/attributes. sample-json builds an example
 * through SampleObjectBuilders and returns it with status 200 without reading the request. Most
 * other routes pass the servlet request to AppserverClient.forwardRequest and return its Response;
 * update and import also pass a MonitorAttributeImpl body. The literal segments sample-json, all
 * and import sit beside the {id} template and win JAX-RS matching over it. Export lists both JSON
 * and XML in @Produces, so either Accept value matches that route.
 */
package com.obviro.rest.nfv.resource;

import com.obviro.rest.nfv.api.descriptor.MonitorAttribute;
import com.obviro.rest.nfv.api.descriptor.SampleObjectBuilders;
import com.obviro.rest.nfv.domain.descriptor.MonitorAttributeImpl;
import com.obviro.rest.util.AppserverClient;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.apache.log4j.Logger;

@Path("/nfv/monitor/attributes")
@Api(value = "nfv-descriptors-monitor-attributes")
public class MonitorAttributeResource {

	private static Logger log4j = Logger.getLogger(MonitorAttributeResource.class);
	
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    @Path("sample-json")
    @ApiOperation(value = "Returns a sample Monitor Attribute Descriptor JSON object", response = MonitorAttributeImpl.class)
    public Response getSampleJson() {
        // The example comes only from SampleObjectBuilders; no request data is read and nothing is
        // forwarded.
        MonitorAttribute attr = SampleObjectBuilders.monitorAttribute().build();
        return Response.ok(attr).build();
    }
	
	@GET
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Returns all Monitor Attribute Descriptors", response = MonitorAttributeImpl.class, responseContainer = "List")
	public Response get(
	                @Context HttpServletRequest request) {
	    
        return AppserverClient.forwardRequest(request);
	}
	
	@GET
	@Path("{id}")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Returns specified Monitor Attribute Descriptor", response = MonitorAttributeImpl.class)
	public Response get(
	                @Context HttpServletRequest request,
	                @PathParam("id") String uuid) {
	    
        return AppserverClient.forwardRequest(request);
	}
	
	@PUT
    @Path("{id}")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Updates specified Monitor Attribute Descriptor", response = MonitorAttributeImpl.class)
	public Response update(
                    @Context HttpServletRequest request,
                    MonitorAttributeImpl monitorAttr) {
        
        return AppserverClient.forwardRequest(request, monitorAttr);
	}
	
	@DELETE
	@Path("{id}")
	@ApiOperation(value = "Deletes specified Monitor Attribute Descriptor")
	public Response delete(
	                @Context HttpServletRequest request,
	                @PathParam("id") String uuid) {
	    
	    return Response.ok().build();
	}
	
	@DELETE
	@Path("all")
	@ApiOperation(value = "Deletes all Monitor Attribute Descriptors", hidden = true)
	public Response deleteAll(
	                @Context HttpServletRequest request) {
	    
        return AppserverClient.forwardRequest(request);
	}
	
	@PUT
	@Path("import")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Imports a Monitor Attribute Descriptor", response = MonitorAttributeImpl.class)
	public Response importMonitorAttribute(
	                @Context HttpServletRequest request,
	                MonitorAttributeImpl monitorAttr) {
	    
        return AppserverClient.forwardRequest(request, monitorAttr);
	}
	
	@GET
	@Path("{id}/export")
	@Produces({MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML})
	@ApiOperation(value = "Exports a Monitor Attribute Descriptor", response = MonitorAttributeImpl.class)
	public Response exportDescriptor(
	                @Context HttpServletRequest request,
	                @PathParam("id") String uuid) {
	    
        return AppserverClient.forwardRequest(request);
	}
}
