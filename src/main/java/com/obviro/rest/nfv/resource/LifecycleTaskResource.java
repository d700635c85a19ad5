/*
 * Lifecycle task routes under nfv/lifecycle/tasks. The sample-json route is answered locally: it
 * assembles a container of example tasks with the lifecycle Builders and returns it with status
 * 200 without touching any request. Every other route passes the servlet request to
 * AppserverClient.forwardRequest and returns its Response. Update and create also pass a
 * LifecycleTaskImpl or a LifecycleTaskContainerImpl body. Tasks are addressed by id directly,
 * while the artifact routes group them under a second id.
 */
package com.obviro.rest.nfv.resource;

import com.obviro.rest.nfv.api.descriptor.DataScope;
import com.obviro.rest.nfv.api.lifecycle.Builders;
import com.obviro.rest.nfv.api.lifecycle.LifecycleEventType;
import com.obviro.rest.nfv.api.lifecycle.LifecycleTask;
import com.obviro.rest.nfv.api.lifecycle.LifecycleTaskContainer;
import com.obviro.rest.nfv.api.lifecycle.MapDirection;
import com.obviro.rest.nfv.api.lifecycle.TaskMappingEntry;
import com.obviro.rest.nfv.domain.lifecycle.LifecycleTaskContainerImpl;
import com.obviro.rest.nfv.domain.lifecycle.LifecycleTaskImpl;
import com.obviro.rest.util.AppserverClient;
import com.google.common.collect.Sets;

import java.util.EnumSet;
import java.util.Set;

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

@Path("nfv/lifecycle/tasks")
public class LifecycleTaskResource {

	private static Logger log4j = Logger.getLogger(LifecycleTaskResource.class);
	
	@GET
	@Path("sample-json")
	@Produces(MediaType.APPLICATION_JSON)
	public Response getSampleJson() {
	    Set<LifecycleTask> tasks = Sets.newHashSet();
	    
	    Set<TaskMappingEntry> mapping = Sets.newHashSet();
	    // EnumSet.of with a single element makes the outer loop run once, for VDU only. The set
	    // gets one mapping per MapDirection value; for example, two directions give two entries,
	    // provided the built entries are not equal to each other.
	    for(DataScope type : EnumSet.of(DataScope.VDU)) {
	        for(MapDirection direction : MapDirection.values()) {
	            mapping.add(Builders.mapping().direction(direction).scope(type).build());
	        }
	    }
	    
	    // Builds one task per LifecycleEventType, and the same mapping set object is passed to
	    // each builder. Three event types yield three tasks, unless the HashSet finds some of them
	    // equal.
	    for(LifecycleEventType event : LifecycleEventType.values()) {
	        tasks.add(Builders.task().eventType(event).mapping(mapping).build());
	    }
	    LifecycleTaskContainer container = Builders.taskContainer().tasks(tasks).build();
	    // The container is the entity of a 200 response; turning it into JSON is left to whichever
	    // provider matches @Produces.
	    return Response.ok(container).build();
	}
	
	
	
	@GET
	@Produces(MediaType.APPLICATION_JSON)
	public Response get(
	                @Context HttpServletRequest request) {
	    
        return AppserverClient.forwardRequest(request);
	}
	
	@PUT
	@Path("{id}")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public Response update(
	                @Context HttpServletRequest request,
	                @PathParam("id") String id,
	                LifecycleTaskImpl task) {
	    
        return AppserverClient.forwardRequest(request, task);
	}
	
	@DELETE
	@Path("{id}")
	public Response deleteTask(
	                @Context HttpServletRequest request,
	                @PathParam("id") String id) {
	    
        return AppserverClient.forwardRequest(request);
	}
	
	@GET
	@Path("{id}")
	@Produces(MediaType.APPLICATION_JSON)
	public Response get(
	                @Context HttpServletRequest request,
	                @PathParam("id") String id) {
	    
        return AppserverClient.forwardRequest(request);
	}
	
    @GET
    @Path("artifact/{id}")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public Response getAllForDescriptorId(
                    @Context HttpServletRequest request,
                    @PathParam("id") String id) {
        
        return AppserverClient.forwardRequest(request);
    }
    
    @POST
    @Path("artifact")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public Response create(
                    @Context HttpServletRequest request,
                    LifecycleTaskContainerImpl container) {
        
        return AppserverClient.forwardRequest(request, container);
    }
	
	@DELETE
	@Path("/artifact/{id}")
	public Response delete(
	                @Context HttpServletRequest request,
	                @PathParam("id") String id) {
	    
        return AppserverClient.forwardRequest(request);
	}
	
	@DELETE
	@Path("/artifact/all")
	public Response deleteAll(
	                @Context HttpServletRequest request) {
	    
        return AppserverClient.forwardRequest(request);
	}
	
}
