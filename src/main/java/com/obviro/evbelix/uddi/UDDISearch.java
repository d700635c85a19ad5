/*
 * Runs UDDI inquiry searches as a rule. An incoming options event is dispatched by its concrete
 * type to one of two run overloads. Each overload configures a UDDIProxy and its find qualifiers
 * through buildProxy, queries the registry, and copies the replies into result objects
 * (NPBusinessDetail, NPServiceQueryDetail and related) held by the event itself. Business searches
 * list matching businesses, then fetch each one's contacts, discovery URLs, identifiers,
 * classifications and services. Service searches list matching services and fetch each one's
 * bindings, tModels and owning business. The debugOn field is set from the event at the start of
 * each search and governs diagnostic printing in every helper.
 */
package com.obviro.evbelix.uddi;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;
import com.obviro.runtime.OWSet;
import org.uddi4j.UDDIElement;
import org.uddi4j.UDDIException;
import org.uddi4j.client.UDDIProxy;
import org.uddi4j.datatype.binding.BindingTemplate;
import org.uddi4j.datatype.binding.TModelInstanceInfo;
import org.uddi4j.datatype.business.Address;
import org.uddi4j.datatype.business.BusinessEntity;
import org.uddi4j.datatype.business.Contact;
import org.uddi4j.datatype.business.Contacts;
import org.uddi4j.datatype.business.Email;
import org.uddi4j.datatype.business.Phone;
import org.uddi4j.datatype.service.BusinessService;
import org.uddi4j.datatype.tmodel.TModel;
import org.uddi4j.response.BusinessDetail;
import org.uddi4j.response.BusinessInfo;
import org.uddi4j.response.BusinessList;
import org.uddi4j.response.DispositionReport;
import org.uddi4j.response.ServiceDetail;
import org.uddi4j.response.ServiceInfo;
import org.uddi4j.response.ServiceList;
import org.uddi4j.response.TModelDetail;
import org.uddi4j.util.CategoryBag;
import org.uddi4j.util.DiscoveryURL;
import org.uddi4j.util.FindQualifier;
import org.uddi4j.util.FindQualifiers;
import org.uddi4j.util.IdentifierBag;
import org.uddi4j.util.KeyedReference;

import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The platform rule base class is extended here: getParamSetName names the event class this rule
 * takes, and run(IOWEvent) is the generic entry point that returns the filled event.
 */
public class UDDISearch extends OWRule implements Serializable, IOWRule {
	/**
	 * Per-instance diagnostic flag, overwritten by each run overload from the event before any
	 * other work. buildProxy, findServices and findServiceDetails read it instead of taking it as
	 * a parameter, so they follow whatever the latest run set.
	 */
	boolean debugOn = false;

	public void run(FindServiceEvent pOptions) {
		ServiceList _slist;
		try {
			// Assigned first so that buildProxy's exception printing already follows this
			// request's flag.
			debugOn = pOptions.getDebugOn();

			UDDIProxy proxy = new UDDIProxy();
			FindQualifiers _qualifiers = new FindQualifiers();

			buildProxy(proxy, _qualifiers, pOptions);
			// Searches services by the name from getStartsWith with the qualifiers just built,
			// capped at getMaxRows results; the literal "*" is passed as the first argument of
			// find_service.
			_slist = proxy.find_service("*", pOptions.getStartsWith(), _qualifiers, pOptions.getMaxRows());

			// Results are appended into the list owned by the event, which is what the caller
			// reads afterwards; entries added before a failure stay in it.
			OWBaseVector _baseV = pOptions.getServiceList();
			java.util.Vector _serV = _slist.getServiceInfos().getServiceInfoVector();
			// findServices makes further registry calls per service, and any exception it throws
			// ends the whole loop and lands in the catch blocks below.
			findServices(_serV, _baseV, proxy);

		} catch (UDDIException e) {
			// The registry's fault details are printed whenever a disposition report is present,
			// regardless of debugOn; the stack trace is printed only in debug mode.
			DispositionReport dr = e.getDispositionReport();
			if (dr != null) {
				System.out.println(	"UDDIException faultCode:" + 
									e.getFaultCode() + 
									"\n operator:" + 
									dr.getOperator() + 
									"\n generic:" + dr.getGeneric() + 
									"\n errno:" + 
									dr.getErrno() + 
									"\n errCode:" + 
									dr.getErrCode() + 
									"\n errInfoText:" + 
									dr.getErrInfoText());
			}
			if (debugOn) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			// Any other failure is swallowed, so the method returns normally and the event holds
			// only what was filled in before it.
			if (debugOn) {
				e.printStackTrace();
			}
		} finally {}
		return;
	}

	/**
	 * Lists businesses whose names match the options, then fills one NPBusinessDetail per listing
	 * using a follow-up detail call and the services carried in the listing.
	 */
	public void run(FindBusinessEvent pOptions) {
		debugOn = pOptions.getDebugOn();
		UDDIProxy proxy = new UDDIProxy();
		FindQualifiers _qualifiers = new FindQualifiers();

		buildProxy(proxy, _qualifiers, pOptions);
		BusinessList bl;
		try {
			bl = proxy.find_business(pOptions.getStartsWith(), _qualifiers, pOptions.getMaxRows());

			OWBaseVector _busList = pOptions.getBusinessList();
			java.util.Vector businessInfoVector = bl.getBusinessInfos().getBusinessInfoVector();
			for (int i = 0; i < businessInfoVector.size(); i++) {
				BusinessInfo businessInfo = (BusinessInfo)businessInfoVector.elementAt(i);
				// The detail object is added to the list before it is filled, so a business whose
				// later lookups fail still appears with its key, name and description.
				NPBusinessDetail _det = new NPBusinessDetail();
				_busList.add(_det);
				_det.setKey(businessInfo.getBusinessKey());
				_det.setName(businessInfo.getNameString());
				_det.setDescription(businessInfo.getDefaultDescriptionString());

				if (debugOn) {
					System.out.println(	"Business #" + 
										i + " :" + businessInfo.getNameString() + "-" + 
										businessInfo.getDefaultDescriptionString());
				}
				// The two inner tries make the detail lookup and the service lookup independent: a
				// failure in one still lets the other run, and the loop always moves on to the
				// next business.
				try {
					try {
						// One extra registry call per listed business, keyed by the business key
						// from the listing.
						BusinessDetail _busDet = proxy.get_businessDetail(businessInfo.getBusinessKey());

						java.util.Vector _busEntityVect = _busDet.getBusinessEntityVector();
						OWBaseVector _contacts = _det.getContacts();
						// Every entity in the reply adds to the same NPBusinessDetail, so
						// contacts, URLs, identifiers and classifications from several entities
						// accumulate in one object.
						for (int c = 0; c < _busEntityVect.size(); c++) {
							BusinessEntity _busEntity = (BusinessEntity)_busEntityVect.get(c);
							Contacts _cts = _busEntity.getContacts();
							// Only the contacts, discovery URLs, identifier bag and category bag
							// are null-checked on an entity; an absent one is simply skipped.
							if (_cts != null) {
								java.util.Vector _contactsVector = _cts.getContactVector();
								for (int b = 0; b < _contactsVector.size(); b++) {
									Contact _c = (Contact)_contactsVector.get(b);
									NPContact _contact = new NPContact();
									_contacts.add(_contact);
									_contact.setName(_c.getPersonNameString());
									_contact.setDescription(_c.getDefaultDescriptionString());
									java.util.Vector _email = _c.getEmailVector();
									OWSet _emails = _contact.getEmail();
									for (int u = 0; u < _email.size(); u++) {
										_emails.add(((Email)_email.get(u)).getText());

									}
									java.util.Vector _phone = _c.getPhoneVector();
									OWSet _phones = _contact.getTelephoneNumbers();
									for (int u = 0; u < _phone.size(); u++) {
										_phones.add(((Phone)_phone.get(u)).getText());

									}
									java.util.Vector _address = _c.getAddressVector();
									OWSet _addresses = _contact.getAddresses();
									for (int u = 0; u < _address.size(); u++) {
										Address _ad = (Address)_address.get(u);
										java.util.Vector _adLnStrs = _ad.getAddressLineStrings();
										// Address lines are joined with a newline after each line,
										// e.g. "1 Main St" and "Springfield" become "1 Main
										// St\nSpringfield\n"; an address with no lines adds an
										// empty string.
										StringBuffer _strBuff = new StringBuffer();
										for (int v = 0; v < _adLnStrs.size(); v++) {
											_strBuff.append(_adLnStrs.get(v) + "\n");
										}
										_addresses.add(_strBuff.toString());
									}
									if (debugOn) {
										System.out.println("Contact #" + b + " " + _c.getPersonNameString());
									}
								}
							}
							OWSet _discoveryURLS = _det.getDiscoveryURLs();
							// A missing discovery URL collection is treated as an empty vector, so
							// the loop below runs zero times.
							java.util.Vector _discURLs = (_busEntity.getDiscoveryURLs() != null) ? _busEntity.getDiscoveryURLs().getDiscoveryURLVector() : new java.util.Vector();
							for (int b = 0; b < _discURLs.size(); b++) {
								DiscoveryURL _c = (DiscoveryURL)_discURLs.get(b);
								_discoveryURLS.add(_c.getText());
								if (debugOn) {
									System.out.println(	"Discovery URL #" + 
														b + " " + _c.getText() + ":" + _c.getUseType());
								}
							}

							// Keyed references from the identifier bag become name/value
							// identifiers; the category bag below is copied the same way into
							// classifications.
							IdentifierBag _idBag = _busEntity.getIdentifierBag();
							if (_idBag != null) {
								java.util.Vector _krVec = _idBag.getKeyedReferenceVector();
								OWBaseVector _idv = _det.getIdentifiers();
								for (int h = 0; h < _krVec.size(); h++) {
									KeyedReference _kr = (KeyedReference)_krVec.get(h);
									NPIdentifier _ident = new NPIdentifier();
									_idv.add(_ident);
									_ident.setName(_kr.getKeyName());
									_ident.setValue(_kr.getKeyValue());
								}
							}

							CategoryBag _catBag = _busEntity.getCategoryBag();
							if (_catBag != null) {
								java.util.Vector _krVec = _catBag.getKeyedReferenceVector();
								OWBaseVector _idc = _det.getClassifications();
								for (int h = 0; h < _krVec.size(); h++) {
									KeyedReference _kr = (KeyedReference)_krVec.get(h);
									NPClassification _ident = new NPClassification();
									_idc.add(_ident);
									_ident.setName(_kr.getKeyName());
									_ident.setValue(_kr.getKeyValue());
								}
							}
						}

					} catch (Exception _ee) {
						// Detail lookup failures are printed only in debug mode; the business
						// keeps whatever was copied before the failure.
						if (debugOn) {
							_ee.printStackTrace();
							System.out.println("exception getting businessDetails " + _ee);
						}
					}

					try {
						// Services come from the listing rather than the detail reply. Any failure
						// here, including one partway through findServiceDetails, is dropped
						// without output and leaves the services already added.
						java.util.Vector _v = businessInfo.getServiceInfos().getServiceInfoVector();
						OWBaseVector _serviceDetails = _det.getServiceDetails();
						findServiceDetails(_v, _serviceDetails, proxy);
					} catch (Exception _ef) {}

				} catch (Exception _as) {
					if (debugOn) {
						_as.printStackTrace();
					}
				}

			}

		} catch (UDDIException e) {
			// Only a failure of the initial find_business call reaches this handler; per-business
			// failures are caught inside the loop.
			DispositionReport dr = e.getDispositionReport();
			if (dr != null) {
				System.out.println(	"UDDIException faultCode:" + 
									e.getFaultCode() + 
									"\n operator:" + 
									dr.getOperator() + 
									"\n generic:" + dr.getGeneric() + 
									"\n errno:" + 
									dr.getErrno() + 
									"\n errCode:" + 
									dr.getErrCode() + 
									"\n errInfoText:" + 
									dr.getErrInfoText());
			}
			if (debugOn) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			if (debugOn) {
				e.printStackTrace();
			}
		} finally {}
		return;
	}

	/**
	 * Appends one NPServiceDetail per ServiceInfo and fetches each service's full detail to add
	 * its description, bindings and tModel information. Exceptions from get_serviceDetail or the
	 * binding walk propagate to the caller and end the loop. Only tModel lookups are caught, per
	 * instance.
	 */
	void findServiceDetails(java.util.Vector pServiceInfoVector, OWBaseVector pServiceDetails, UDDIProxy proxy)	throws Exception {
		for (int j = 0; j < pServiceInfoVector.size(); j++) {
			NPServiceDetail _serDet = new NPServiceDetail();
			// Added before the detail call, so an entry with just key and name remains if that
			// call throws.
			pServiceDetails.add(_serDet);
			ServiceInfo _s = (ServiceInfo)pServiceInfoVector.get(j);
			_serDet.setKey(_s.getServiceKey());
			_serDet.setName(_s.getNameString());

			ServiceDetail _serviceDet = proxy.get_serviceDetail(_s.getServiceKey());

			if (debugOn) {
				System.out.println("Service name :" + _s.getNameString() + " #" + j + ":" + _serviceDet.getOperator());
			}
			java.util.Vector _busServiceVect = _serviceDet.getBusinessServiceVector();
			for (int l = 0; l < _busServiceVect.size(); l++) {
				BusinessService _busService = (BusinessService)_busServiceVect.get(l);
				// Each business service in the reply overwrites the description, so the last one
				// wins, while bindings from all of them go into the same list.
				_serDet.setDescription(_busService.getDefaultDescriptionString());

				java.util.Vector _bindingTemplVect = _busService.getBindingTemplates().getBindingTemplateVector();
				OWBaseVector _bindingDets = _serDet.getBindingDetails();

				for (int y = 0; y < _bindingTemplVect.size(); y++) {

					BindingTemplate bindingTemplate = (BindingTemplate)_bindingTemplVect.get(y);
					NPBindingDetail _bdet = new NPBindingDetail();
					_bindingDets.add(_bdet);
					_bdet.setKey(bindingTemplate.getBindingKey());
					_bdet.setAccessPoint(bindingTemplate.getAccessPoint().getText());
					_bdet.setURLType(bindingTemplate.getAccessPoint().getURLType());

					_bdet.setDescription(bindingTemplate.getDefaultDescriptionString());
					if (debugOn) {
						System.out.println(	"AccessPoint :" + 
											bindingTemplate.getAccessPoint().getText() + 
											"  URLTYPE " + 
											bindingTemplate.getAccessPoint().getURLType());
					}
					java.util.Vector _tmodelDets = bindingTemplate.getTModelInstanceDetails().getTModelInstanceInfoVector();

					OWBaseVector _tmodDets = _bdet.getTModelInstanceDetails();
					for (int f = 0; f < _tmodelDets.size(); f++) {
						TModelInstanceInfo _tmodelInstInfo = (TModelInstanceInfo)_tmodelDets.get(f);
						NPTModelInstDetails _tmiDet = new NPTModelInstDetails();
						_tmodDets.add(_tmiDet);
						_tmiDet.setDescription(_tmodelInstInfo.getDefaultDescriptionString());

						try {
							// One registry call per tModel instance. Only the first tModel in the
							// reply is used, and a reply with none leaves the instance without
							// tModel details.
							TModelDetail _tmdet = proxy.get_tModelDetail(_tmodelInstInfo.getTModelKey());
							java.util.Vector _vtm = _tmdet.getTModelVector();
							if (_vtm.size() > 0) {
								NPTModelDetails _tmd = new NPTModelDetails();
								_tmiDet.setTModeldetails(_tmd);
								TModel _tm = (TModel)_vtm.get(0);

								_tmd.setDescription(_tm.getDefaultDescriptionString());
								String _wsdlURL = _tm.getOverviewDoc().getOverviewURLString();
								_tmd.setOverviewURL(_tm.getOverviewDoc().getOverviewURLString());
								_tmd.setOverviewDescription(_tm.getOverviewDoc().getDefaultDescriptionString());

								_tmd.setName(_tm.getNameString());
								_tmd.setKey(_tm.getTModelKey());
								if (debugOn) {
									System.out.println("_wsdlURL::" + _wsdlURL);
								}
							}
						} catch (Exception _emc) {
							// A failed tModel lookup affects only this instance; the remaining
							// instances and bindings are still processed.
							if (debugOn) {
								_emc.printStackTrace();
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Points the proxy at the inquiry URL from the options, or at a fixed default when that is
	 * null or empty, then builds the qualifier list from the option flags. For example,
	 * case-sensitive on, exact match off, sortBy 1 and ascending off give caseSensitiveMatch
	 * followed by sortByNameDesc.
	 */
	void buildProxy(UDDIProxy proxy, FindQualifiers findQualifiers, UDDISearchOptionsEvent pOptions) {
		java.util.Vector _qualifierVect = new java.util.Vector();

		try {
			String _enquiryURL = pOptions.getEnquiryURL();
			if ((_enquiryURL != null) && (_enquiryURL.length() > 0)) {
				proxy.setInquiryURL(pOptions.getEnquiryURL());
			} else {
				// no inquiry URL given: fall back to the IBM test registry
				proxy.setInquiryURL("http://www-3.ibm.com/services/uddi/testregistry/inquiryapi");
			}
		} catch (Exception e) {
			// A failure while setting the URL is printed only in debug mode; the qualifiers below
			// are still built.
			if (debugOn) {
				e.printStackTrace();
			}
		}
		if (pOptions.getCaseSensitive()) {
			_qualifierVect.add(new FindQualifier("caseSensitiveMatch"));
		}
		if (pOptions.getExactMatch()) {
			_qualifierVect.add(new FindQualifier("exactNameMatch"));
		}
		// sortBy 0 selects date order and 1 selects name order, with getAscending picking the
		// direction; any other value adds no sort qualifier.
		if (pOptions.getSortBy() == 0) {
			if (pOptions.getAscending()) {
				_qualifierVect.add(new FindQualifier("sortByDateAsc"));
			} else {
				_qualifierVect.add(new FindQualifier("sortByDateDesc"));
			}
		}
		if (pOptions.getSortBy() == 1) {
			if (pOptions.getAscending()) {
				_qualifierVect.add(new FindQualifier("sortByNameAsc"));
			} else {
				_qualifierVect.add(new FindQualifier("sortByNameDesc"));
			}
		}
		// Sets the whole vector, so any qualifiers already on findQualifiers are replaced rather
		// than added to.
		findQualifiers.setFindQualifierVector(_qualifierVect);
	}

	/**
	 * Writes a UDDI element to filename as indented XML: the element writes itself under a
	 * temporary "temp" root, which is then serialized. Any exception, including failure to open
	 * the file, is discarded without output.
	 */
	void save(UDDIElement pElement, String filename) {
		DocumentBuilderFactory _dbf = null;
		DocumentBuilder _db = null;
		try {
			_dbf = DocumentBuilderFactory.newInstance();
			_db = _dbf.newDocumentBuilder();
			Document inheritanceDocument = _db.newDocument();
			// saveToXML writes into a parent DOM element, so the new document gets this
			// placeholder root first.
			Element _base = inheritanceDocument.createElement("temp");
			inheritanceDocument.appendChild(_base);
			pElement.saveToXML(_base);
			OutputFormat format = new OutputFormat(inheritanceDocument);
			format.setIndenting(true);
			XMLSerializer serial = new XMLSerializer(new FileOutputStream(filename), format);
			serial.asDOMSerializer();
			serial.serialize(inheritanceDocument.getDocumentElement());
		} catch (Exception _ee) {
		} finally {}

	}

	/**
	 * For each ServiceInfo, adds an NPServiceQueryDetail carrying a fresh NPBusinessServiceDetail,
	 * then fetches the service detail and its owning business's detail and copies both in. This
	 * makes two registry calls per service before any tModel calls. Any exception other than one
	 * from a tModel lookup stops the loop and propagates.
	 */
	void findServices(java.util.Vector pServiceInfoVector, OWBaseVector pServiceDetails, UDDIProxy proxy)
			throws Exception {
		for (int j = 0; j < pServiceInfoVector.size(); j++) {
			NPServiceQueryDetail _serDet = new NPServiceQueryDetail();
			NPBusinessServiceDetail _npBusSerDet = new NPBusinessServiceDetail();
			// The business detail is attached and the entry added before any registry call, so a
			// failed lookup still leaves the service key and name in the caller's list.
			_serDet.setBusinessDetail(_npBusSerDet);
			pServiceDetails.add(_serDet);
			ServiceInfo _s = (ServiceInfo)pServiceInfoVector.get(j);
			_serDet.setKey(_s.getServiceKey());
			_serDet.setName(_s.getNameString());

			ServiceDetail _serviceDet = proxy.get_serviceDetail(_s.getServiceKey());
			// The owning business is looked up by the business key carried in the service listing,
			// not by anything in the service detail reply.
			BusinessDetail _busDet = null;

			// get Business Information
			_busDet = proxy.get_businessDetail(_s.getBusinessKey());
			java.util.Vector _busEntityVect = _busDet.getBusinessEntityVector();
			OWBaseVector _contacts = _npBusSerDet.getContacts();
			for (int c = 0; c < _busEntityVect.size(); c++) {
				BusinessEntity _busEntity = (BusinessEntity)_busEntityVect.get(c);
				// Key, name and description are reset for each entity, so with several entities
				// the last one wins, while contacts, URLs, identifiers and classifications
				// accumulate.
				_npBusSerDet.setKey(_s.getBusinessKey());
				_npBusSerDet.setName(_busEntity.getNameString());
				_npBusSerDet.setDescription(_busEntity.getDefaultDescriptionString());

				Contacts _cts = _busEntity.getContacts();
				if (_cts != null) {
					java.util.Vector _contactsVector = _cts.getContactVector();
					for (int b = 0; b < _contactsVector.size(); b++) {
						Contact _c = (Contact)_contactsVector.get(b);
						NPContact _contact = new NPContact();
						_contacts.add(_contact);
						_contact.setName(_c.getPersonNameString());
						_contact.setDescription(_c.getDefaultDescriptionString());
						java.util.Vector _email = _c.getEmailVector();
						OWSet _emails = _contact.getEmail();
						for (int u = 0; u < _email.size(); u++) {
							_emails.add(((Email)_email.get(u)).getText());

						}
						java.util.Vector _phone = _c.getPhoneVector();
						OWSet _phones = _contact.getTelephoneNumbers();
						for (int u = 0; u < _phone.size(); u++) {
							_phones.add(((Phone)_phone.get(u)).getText());

						}
						java.util.Vector _address = _c.getAddressVector();
						OWSet _addresses = _contact.getAddresses();
						// Address lines are joined with a trailing newline each, the same way as
						// in the business search.
						for (int u = 0; u < _address.size(); u++) {
							Address _ad = (Address)_address.get(u);
							java.util.Vector _adLnStrs = _ad.getAddressLineStrings();
							StringBuffer _strBuff = new StringBuffer();
							for (int v = 0; v < _adLnStrs.size(); v++) {
								_strBuff.append(_adLnStrs.get(v) + "\n");
							}
							_addresses.add(_strBuff.toString());
						}
						if (debugOn) {
							System.out.println("Contact #" + b + " " + _c.getPersonNameString());
						}
					}
				}
				OWSet _discoveryURLS = _npBusSerDet.getDiscoveryURLs();
				java.util.Vector _discURLs = (_busEntity.getDiscoveryURLs() != null) ? _busEntity.getDiscoveryURLs().getDiscoveryURLVector() : new java.util.Vector();
				for (int b = 0; b < _discURLs.size(); b++) {
					DiscoveryURL _c = (DiscoveryURL)_discURLs.get(b);
					_discoveryURLS.add(_c.getText());
					if (debugOn) {
						System.out.println("Discovery URL #" + b + " " + _c.getText() + ":" + _c.getUseType());
					}
				}

				IdentifierBag _idBag = _busEntity.getIdentifierBag();
				if (_idBag != null) {
					java.util.Vector _krVec = _idBag.getKeyedReferenceVector();
					OWBaseVector _idv = _npBusSerDet.getIdentifiers();
					for (int h = 0; h < _krVec.size(); h++) {
						KeyedReference _kr = (KeyedReference)_krVec.get(h);
						NPIdentifier _ident = new NPIdentifier();
						_idv.add(_ident);
						_ident.setName(_kr.getKeyName());
						_ident.setValue(_kr.getKeyValue());
					}
				}

				CategoryBag _catBag = _busEntity.getCategoryBag();
				if (_catBag != null) {
					java.util.Vector _krVec = _catBag.getKeyedReferenceVector();
					OWBaseVector _idc = _npBusSerDet.getClassifications();
					for (int h = 0; h < _krVec.size(); h++) {
						KeyedReference _kr = (KeyedReference)_krVec.get(h);
						NPClassification _ident = new NPClassification();
						_idc.add(_ident);
						_ident.setName(_kr.getKeyName());
						_ident.setValue(_kr.getKeyValue());
					}
				}
			}

			if (debugOn) {
				System.out.println("Service name :" + _s.getNameString() + " #" + j + ":" + _serviceDet.getOperator());
			}
			java.util.Vector _busServiceVect = _serviceDet.getBusinessServiceVector();
			for (int l = 0; l < _busServiceVect.size(); l++) {
				BusinessService _busService = (BusinessService)_busServiceVect.get(l);
				// As in findServiceDetails, the last business service's description wins.
				_serDet.setDescription(_busService.getDefaultDescriptionString());

				java.util.Vector _bindingTemplVect = _busService.getBindingTemplates().getBindingTemplateVector();
				OWBaseVector _bindingDets = _serDet.getBindingDetails();

				for (int y = 0; y < _bindingTemplVect.size(); y++) {

					BindingTemplate bindingTemplate = (BindingTemplate)_bindingTemplVect.get(y);
					NPBindingDetail _bdet = new NPBindingDetail();
					_bindingDets.add(_bdet);
					_bdet.setKey(bindingTemplate.getBindingKey());
					_bdet.setAccessPoint(bindingTemplate.getAccessPoint().getText());
					_bdet.setURLType(bindingTemplate.getAccessPoint().getURLType());
					_bdet.setDescription(bindingTemplate.getDefaultDescriptionString());

					if (debugOn) {
						System.out.println(	"AccessPoint :" + 
											bindingTemplate.getAccessPoint().getText() + 
											"  URLTYPE " + 
											bindingTemplate.getAccessPoint().getURLType());
					}
					java.util.Vector _tmodelDets = bindingTemplate.getTModelInstanceDetails().getTModelInstanceInfoVector();

					OWBaseVector _tmodDets = _bdet.getTModelInstanceDetails();
					for (int f = 0; f < _tmodelDets.size(); f++) {
						TModelInstanceInfo _tmodelInstInfo = (TModelInstanceInfo)_tmodelDets.get(f);
						NPTModelInstDetails _tmiDet = new NPTModelInstDetails();
						_tmodDets.add(_tmiDet);
						_tmiDet.setDescription(_tmodelInstInfo.getDefaultDescriptionString());

						// Each tModel lookup is isolated. Unlike findServiceDetails, failures here
						// are dropped even in debug mode.
						try {
							TModelDetail _tmdet = proxy.get_tModelDetail(_tmodelInstInfo.getTModelKey());
							java.util.Vector _vtm = _tmdet.getTModelVector();
							if (_vtm.size() > 0) {
								NPTModelDetails _tmd = new NPTModelDetails();
								_tmiDet.setTModeldetails(_tmd);
								TModel _tm = (TModel)_vtm.get(0);

								_tmd.setDescription(_tm.getDefaultDescriptionString());
								String _wsdlURL = _tm.getOverviewDoc().getOverviewURLString();
								_tmd.setOverviewURL(_tm.getOverviewDoc().getOverviewURLString());
								_tmd.setOverviewDescription(_tm.getOverviewDoc().getDefaultDescriptionString());

								_tmd.setName(_tm.getNameString());
								_tmd.setKey(_tm.getTModelKey());
								if (debugOn) {
									System.out.println("_wsdlURL::" + _wsdlURL);
								}
							}
						} catch (Exception _emc) {}
					}
				}
			}
		}
	}

	static Logger log4j = OWLog4JUtil.getLogger(UDDISearch.class);

	/**
	 * Dispatches on the event's concrete type, checking FindBusinessEvent first; any other
	 * UDDISearchOptionsEvent subtype does nothing and returns normally.
	 */
	public void runRule(UDDISearchOptionsEvent pParamSet)	throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {
		if (pParamSet instanceof FindBusinessEvent) {
			run((FindBusinessEvent)pParamSet);
		} else {
			if (pParamSet instanceof FindServiceEvent) {
				run((FindServiceEvent)pParamSet);
			} else {}
		}
	}

	/**
	 * Returns the same event it was given, now holding the results. Anything thrown, including a
	 * ClassCastException when the event is not a UDDISearchOptionsEvent, goes through
	 * OWExceptionUtil.getEmbeddedException. The result is rethrown as is if it is one of the four
	 * declared exception types; otherwise it is wrapped in a new OWRuleEngineException that
	 * carries this class's name.
	 */
	public IOWEvent run(IOWEvent pParamSet)	throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {
		try {
			runRule((UDDISearchOptionsEvent)pParamSet);
			return pParamSet;
		} catch (Throwable e) {
			Object _ee = OWExceptionUtil.getEmbeddedException(e);
			if (_ee instanceof OWRuleEngineException) {
				throw(OWRuleEngineException) _ee;
			}
			if (_ee instanceof OWRuleException) {
				throw(OWRuleException) _ee;
			}
			if (_ee instanceof OWMutatorException) {
				throw(OWMutatorException) _ee;
			}
			if (_ee instanceof OWUserException) {
				throw(OWUserException) _ee;
			}
			throw new OWRuleEngineException(	(Throwable) _ee, 
												null, 
												15, 
												3, 
												
												new String[] { getClass().getName() });
		}
	}

	/**
	 * Returns the same event class name as getParamSetName, available without an instance.
	 */
	public static String getParamSetNameStatic() {
		return "com.obviro.evbelix.uddi.UDDISearchOptionsEvent";
	}

	/**
	 * Delegates to the static form so both answers stay identical.
	 */
	public boolean isWebServiceDeployable() {
		return isWebServiceDeployableStatic();
	}

	public static boolean isWebServiceDeployableStatic() {
		return true;
	}

	public String getParamSetName() {
		return "com.obviro.evbelix.uddi.UDDISearchOptionsEvent";
	}

	public boolean isRendered() {
		return isRenderedStatic();
	}

	public static boolean isRenderedStatic() {
		return true;
	}

	public boolean isSecure() {
		return false;
	}

	/**
	 * Both line-number lookups throw unconditionally, so no caller can obtain a value from them.
	 */
	public static int getOtherStartLineNumberStatic() {
		throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
	}

	public static int getRuleStartLineNumberStatic() {
		throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
	}

	/**
	 * Only sets the inherited lockingType field; all search inputs come from the event passed to
	 * run.
	 */
	public UDDISearch() {
		lockingType = 8;
	}

}
