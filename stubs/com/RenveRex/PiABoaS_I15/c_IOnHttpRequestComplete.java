// Stand-in for Monkey's brl.httprequest callback interface: c_MyApp implements it and calls none
// of its members, as nothing in this program starts an HTTP request.
package com.RenveRex.PiABoaS_I15;

interface c_IOnHttpRequestComplete{
}
