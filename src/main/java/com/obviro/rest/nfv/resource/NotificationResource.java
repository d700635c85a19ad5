/*
 * Serves REST endpoints under nfv/notification for three notification kinds: VDU, VNF and service.
 * Each GET builds an empty notification of its kind and returns it as JSON text with every
 * property written. Each POST on the same sub-path passes the request and its parsed body to
 * AppserverClient.forwardRequest and returns that result. The sample GETs change the serialisation
 * inclusion on the mapper that ObjectMapperSingleton gives for the class, so each write must be
 * followed by the switch back to NON_NULL.
 */
package com.obviro.rest.nfv.resource;

import com.obviro.rest.nfv.api.notification.ServiceChangeNotification;
import com.obviro.rest.nfv.api.notification.VduChangeNotification;
import com.obviro.rest.nfv.api.notification.VnfChangeNotification;
import com.obviro.rest.nfv.domain.notification.ServiceChangeNotificationImpl;
import com.obviro.rest.nfv.domain.notification.VduChangeNotificationImpl;
import com.obviro.rest.nfv.domain.notification.VnfChangeNotificationImpl;
import com.obviro.rest.util.AppserverClient;
import com.obviro.rest.util.ObjectMapperSingleton;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

import org.apache.log4j.Logger;

/**
 * The notification resource.
 */
@Path("nfv/notification")
@Api(value = "nfv-notification")
public class NotificationResource {

	/**
	 * Logging.
	 */
	private static Logger log4j = Logger.getLogger(NotificationResource.class);

	
	/**
	 * Get a sample Vdu Change Notification object.
	 */
	@GET
	@Path("vdu")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Get sample Vdu Change Notification", response = VduChangeNotificationImpl.class)
	public Response sampleVduJson() {	
		// The try covers the builder, the mapper lookup and the write, because writeValueAsString
		// declares a checked JsonProcessingException.
		try {
			// A builder with nothing set yields an empty notification, used only as a template of
			// its fields.
			VduChangeNotification note = VduChangeNotificationImpl.builder().build();
			// ALWAYS makes Jackson write every property even when its value is null, so the sample
			// shows the fields the builder left unset. setSerializationInclusion returns the
			// mapper, which lets the writer be taken in one chain.
			String json = ObjectMapperSingleton.getContext(VduChangeNotificationImpl.class).setSerializationInclusion(JsonInclude.Include.ALWAYS).writer().writeValueAsString(note);
			// Puts NON_NULL back on the mapper that getContext returns for this class, so later
			// writes through it leave null properties out again.
			ObjectMapperSingleton.getContext(VduChangeNotificationImpl.class).setSerializationInclusion(JsonInclude.Include.NON_NULL);
			// The JSON is already a string, so it goes out as the entity as is and the JAX-RS
			// provider does not serialise it a second time.
			return Response.ok(json).build();
		} catch (Exception e) {
			// Any failure gives an empty 400 response with no body and no logging.
			return Response.status(Status.BAD_REQUEST).build();
		}
	}
	
	
	/**
	 * Get a sample Vnf Change Notification object.
	 */
	@GET
	@Path("vnf")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Get sample Vnf Change Notification", response = VnfChangeNotificationImpl.class)
	public Response sampleVnfJson() {	
		try {
			VnfChangeNotification note = VnfChangeNotificationImpl.builder().build();
			// Same write-then-reset pattern as the VDU sample, using the mapper for
			// VnfChangeNotificationImpl.
			String json = ObjectMapperSingleton.getContext(VnfChangeNotificationImpl.class).setSerializationInclusion(JsonInclude.Include.ALWAYS).writer().writeValueAsString(note);
			ObjectMapperSingleton.getContext(VnfChangeNotificationImpl.class).setSerializationInclusion(JsonInclude.Include.NON_NULL);
			return Response.ok(json).build();
		} catch (Exception e) {
			return Response.status(Status.BAD_REQUEST).build();
		}
	}
	
	
	/**
	 * Get a sample Service Change Notification object.
	 */
	@GET
	@Path("service")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Get sample Vdu Change Notification", response = ServiceChangeNotificationImpl.class)
	public Response sampleServiceJson() {	
		try {
			ServiceChangeNotification note = ServiceChangeNotificationImpl.builder().build();
			// Names ServiceChangeNotificationImpl for both the write and the reset, keeping the
			// pair matched as in the VDU and VNF samples.
			String json = ObjectMapperSingleton.getContext(ServiceChangeNotificationImpl.class).setSerializationInclusion(JsonInclude.Include.ALWAYS).writer().writeValueAsString(note);
			ObjectMapperSingleton.getContext(ServiceChangeNotificationImpl.class).setSerializationInclusion(JsonInclude.Include.NON_NULL);
			return Response.ok(json).build();
		} catch (Exception e) {
			return Response.status(Status.BAD_REQUEST).build();
		}
	}
	
	
	/**
	 * Sends a Vdu change notification.
	 * @param request
	 * @param notification
	 * @return The HTTP response.
	 */
	@POST
	@Path("vdu")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Send Vdu Change Notification", response = VduChangeNotificationImpl.class)
	@ApiResponses(value = { 
		@ApiResponse(code = 404, message = "Vdu not found.") })
	public Response send(@Context HttpServletRequest request, VduChangeNotificationImpl notification) {
		// The parsed body and the original servlet request go to forwardRequest together. This
		// method adds no status of its own, so any status, the listed 404 included, comes from the
		// forwarded call's response.
		return AppserverClient.forwardRequest(request, notification);
	}
	
	
	/**
	 * Sends a Vnf change notification.
	 * @param request
	 * @param notification
	 * @return The HTTP response.
	 */
	@POST
	@Path("vnf")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Send Vnf Change Notification", response = VnfChangeNotificationImpl.class)
	@ApiResponses(value = { 
		@ApiResponse(code = 404, message = "Vnf not found.") })
	public Response send(@Context HttpServletRequest request, VnfChangeNotificationImpl notification) {
		// Same hand-off as the VDU send. JAX-RS picks among the three send overloads by sub-path
		// and HTTP method, not by Java overload, so each body type is tied to its @Path.
		return AppserverClient.forwardRequest(request, notification);
	}
		
	
	/**
	 * Sends a Service change notification.
	 * @param request
	 * @param notification
	 * @return The HTTP response.
	 */
	@POST
	@Path("service")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Send Vdu Change Notification", response = ServiceChangeNotificationImpl.class)
	@ApiResponses(value = { 
		@ApiResponse(code = 404, message = "Service not found.") })
	public Response send(@Context HttpServletRequest request, ServiceChangeNotificationImpl notification) {
		// Service notifications take the same forwarding path; JAX-RS has already parsed the JSON
		// body into ServiceChangeNotificationImpl before this runs.
		return AppserverClient.forwardRequest(request, notification);
	}

	
}
