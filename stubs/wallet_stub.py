"""Stand-in, not the real software, for a bitcoind wallet (JSON-RPC with accounts) and the Ripple and
Stargram gateways. Arguments: PORT FUNDED_ACCOUNT PASSPHRASE"""
import json, sys, uuid
from decimal import Decimal
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qsl

port, funded, passphrase = sys.argv[1:]
bal, pw, owner, txs = {funded: Decimal(100)}, {funded: passphrase}, {}, []

class Refused(Exception): pass

def check(given, expected):
	if given != expected: raise Refused(-14, 'wrong passphrase')

def transfer(src, dst, amount):
	amount = Decimal(str(amount)).quantize(Decimal('1e-8'))
	if not 0 < amount <= bal.get(src, 0): raise Refused(-6, 'insufficient funds')
	dst = owner.get(dst, dst)
	bal[src] -= amount
	bal[dst] = bal.get(dst, 0) + amount
	txs.append(dict(txid=uuid.uuid4().hex, account=src, to=dst, amount=float(amount)))
	return txs[-1]['txid']

def new_address(book, value):
	book[uuid.uuid4().hex] = value
	return list(book)[-1]

RPC = dict(
	getnewaddress=lambda account: new_address(owner, account), getbalance=lambda account: float(bal.get(account, 0)),
	walletpassphrase=lambda given, timeout: check(given, passphrase), sendfrom=transfer, move=lambda *p: bool(transfer(*p)),
	listtransactions=lambda account: [t for t in txs if account in (t['account'], t['to'])])

class Handler(BaseHTTPRequestHandler):
	def answer(self, body, code=200):
		self.send_response(code)
		self.end_headers()
		self.wfile.write((body if isinstance(body, str) else json.dumps(body)).encode())

	def do_GET(self):
		_, path, arg = self.path.split('/')
		self.answer(new_address(pw, arg) if path == 'newAccount' else str(bal.get(arg, 0)) if path == 'getBalance' else RPC['listtransactions'](arg))

	def do_POST(self):
		body, rpc = self.rfile.read(int(self.headers['Content-Length'])).decode(), self.path == '/'
		req = json.loads(body, parse_float=Decimal) if rpc else dict(parse_qsl(body))
		try:
			if not rpc:
				check(req.get('passwd', passphrase), pw.get(req.get('from', funded)))
			result = RPC[req['method']](*req['params']) if rpc else transfer(req.get('from', funded), req.get('to', req.get('TX_TO')), req.get('amt', req.get('TX_TO_VALUE')))
			self.answer(dict(result=result, error=None, id=req.get('id')))
		except Refused as e:
			self.answer(dict(result=None, error=dict(code=e.args[0], message=e.args[1]), id=req.get('id')), 500 if rpc else 200)

server = HTTPServer(('localhost', int(port)), Handler)
print('ready', flush=True)
server.serve_forever()
