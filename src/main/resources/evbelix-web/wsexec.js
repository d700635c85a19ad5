// The Web Service Execution Center's pages (core/webservices/OWSoapServlet, evbelix.webservices.webguijs): the date
// fields (mm/dd/yyyy), the value lists of set attributes and the number checks before a rule is called.

// the date format of the field that has the focus; "1" is mm/dd/yyyy, the only one the pages use
var vDateType = "1";

// Types the slashes of mm/dd/yyyy while a date is typed; when the field is left (dateCheck), refuses a date that
// does not exist.
function DateFormat(vDateName, vDateValue, e, dateCheck, dateType)
{
  if (!dateCheck)
  {
    var digits = vDateValue.replace(/[^0-9]/g, "").substring(0, 8);
    var typed = digits.substring(0, 2);
    if (digits.length > 2) typed += "/" + digits.substring(2, 4);
    if (digits.length > 4) typed += "/" + digits.substring(4);
    if ((digits.length == 2 || digits.length == 4) && e.keyCode != 8) typed += "/";
    vDateName.value = typed;
    return true;
  }
  if (vDateValue.length == 0) return true;
  var parts = vDateValue.split("/");
  var date = parts.length == 3 && parts[2].length == 4 ? new Date(parts[2], parts[0] - 1, parts[1]) : null;
  if (date == null || date.getMonth() != parts[0] - 1 || date.getDate() != parts[1])
  {
    alert("Invalid date: " + vDateValue + " (mm/dd/yyyy)");
    vDateName.value = "";
    vDateName.focus();
    return false;
  }
  return true;
}

// Adds the text field's value to the list, checked as the list's type ("num" whole number, "flo" number).
function addToList(list, field, type)
{
  var value = field.value;
  if (value.length == 0) return;
  if ((type == "num" && !/^-?[0-9]+$/.test(value)) || (type == "flo" && isNaN(parseFloat(value))))
  {
    alert("Invalid number: " + value);
    field.focus();
    return;
  }
  list.options[list.options.length] = new Option(value, value);
  if (field.type != "select-one") field.value = "";
}

// Removes the list's selected values.
function removeFromList(list)
{
  for (var i = list.options.length - 1; i >= 0; i--)
    if (list.options[i].selected) list.options[i] = null;
}

function validateNumber(field, pattern, text)
{
  if (field.value.length == 0 || pattern.test(field.value)) return true;
  alert(field.name + ": " + text);
  field.focus();
  return false;
}

function validateInteger(field) { return validateNumber(field, /^-?[0-9]{1,10}$/, "a whole number is needed"); }
function validateLong(field) { return validateNumber(field, /^-?[0-9]{1,19}$/, "a whole number is needed"); }
function validateFloat(field) { return validateNumber(field, /^-?[0-9]*\.?[0-9]+([eE][-+]?[0-9]+)?$/, "a number is needed"); }
